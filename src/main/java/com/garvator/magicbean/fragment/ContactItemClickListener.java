/*
 * Handles item clicks in the contact list. The user is looked up by position in the fragment's
 * adapter rather than taken from the data argument, and only tag 10016 acts, opening either a chat
 * or the user's detail page.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;

class ContactItemClickListener implements ItemClickListener2 {
    final ContactFragment fragment;

    ContactItemClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, int tag, Object data) {
        ChatUser userEntity = (ChatUser) fragment.adapter.getItem(position);
        switch (tag) {
            case 10016:
                // The toChat flag picks the target, and both paths pass the numeric user id
                // converted to a String.
                if (fragment.toChat) {
                    ActivityNavigator.openChat(fragment.context, String.valueOf(userEntity.getId()), userEntity.getName(), 1);
                } else {
                    ActivityNavigator.openUserDetail(fragment.context, String.valueOf(userEntity.getId()));
                }
                break;
        }
    }
}
