/*
 * Opens a private chat with the shown user when a signed-in user taps the message button, and
 * sends logged-out users to login.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserDetailMessageClickListener implements View.OnClickListener {
    final UserDetailActivity activity;

    UserDetailMessageClickListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onClick(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            // Only the "发消息" label, which UserDetailCallback sets on other users' profiles, opens
            // a chat; any other label does nothing.
            if (activity.message.getText().toString().trim().equals("发消息")) {
                ActivityNavigator.openPrivateChat(activity.context, String.valueOf(activity.userDetailEntity.getId()), activity.userDetailEntity.getNickname(), 1);
            }
        } else {
            ActivityNavigator.openLogin(activity);
        }
    }
}
