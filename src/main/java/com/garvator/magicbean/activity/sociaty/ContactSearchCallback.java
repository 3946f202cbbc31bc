/*
 * Loads the member list for the remove-member screen. On success, each CheckableUser gets its
 * nickname as its sort name, and the search helper reshapes the list before it goes to the
 * activity's refresh controller.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;

import java.util.List;

class ContactSearchCallback implements ResultCallback {
    final SociatyRemoveMemberRefreshListener owner;

    ContactSearchCallback(SociatyRemoveMemberRefreshListener sociatyRemoveMemberRefreshListener) {
        this.owner = sociatyRemoveMemberRefreshListener;
    }

    @Override
    public void onSuccess(Object result) {
        showContacts((List<CheckableUser>)result);
    }

    @Override
    public void onError(Throwable t) {
        owner.activity.getRefreshController().loadError(t);
    }

    public void showContacts(List<CheckableUser> contactList) {
        // The search view is shown only when at least one contact comes back; a null or empty list
        // leaves its visibility as it was.
        if (contactList != null && contactList.size() > 0) {
            owner.activity.search_view.setVisibility(View.VISIBLE);
            for (CheckableUser sociatyContact : contactList) {
                sociatyContact.setSortName(sociatyContact.getNickname());
            }
        }
        // This runs even for a null or empty list, which is passed unchanged to
        // getDealContactDatas.
        owner.activity.getRefreshController().loadSuccess(owner.activity.searchHelper.getDealContactDatas(contactList));
    }
}
