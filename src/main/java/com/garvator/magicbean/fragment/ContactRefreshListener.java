/*
 * On each refresh it clears the contact search text when the list view exists, then calls
 * getMyFriendInfo, which runs even when the list view is null.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;

class ContactRefreshListener implements RefreshListener {
    final ContactFragment fragment;

    ContactRefreshListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.listView_contact != null) {
            fragment.listView_contact.getEdt_search().setText("");
        }
        fragment.getMyFriendInfo();
    }
}
