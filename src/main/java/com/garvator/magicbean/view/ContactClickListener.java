/*
 * Click handler for the contact list that opens one of two screens, chosen by the flag given at
 * construction: guild chat when it is true, the add-friend screen otherwise. Both launches use the
 * contact list view's context.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.activity.ContactAddFriendActivity;
import com.garvator.magicbean.activity.chat.GuildChatActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

/**
 *  公会聊天或添加好友点击监听
 */
class ContactClickListener implements View.OnClickListener {

    final ContactListView contactListView;
    final boolean isGuild;

    ContactClickListener(ContactListView contactListView, boolean z) {
        this.contactListView = contactListView;
        this.isGuild = z;
    }

    @Override
    public void onClick(View view) {
        if (isGuild) {
            ActivityNavigator.launchActivity(contactListView.getContext(), GuildChatActivity.class);
        } else {
            ActivityNavigator.launchActivity(contactListView.getContext(), ContactAddFriendActivity.class);
        }
    }
}
