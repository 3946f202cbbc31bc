/*
 * Sends a follow or unfollow request based on the follow button's current label, or opens login
 * when no user is signed in.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserDetailFollowClickListener implements View.OnClickListener {
    final UserDetailActivity activity;

    UserDetailFollowClickListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onClick(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            activity.showLoader();
            // The label set by UserDetailCallback decides the action: "加关注" sends 1 with
            // FollowCallback, and "已关注" sends 2 with UnfollowCallback.
            if (activity.keep.getText().toString().trim().equals("加关注")) {
                NetworkAPIFactoryImpl.getUserAPI().doKeep(activity.userDetailEntity.getId(), 1, new FollowCallback(this));
            } else if (activity.keep.getText().toString().trim().equals("已关注")) {
                NetworkAPIFactoryImpl.getUserAPI().doKeep(activity.userDetailEntity.getId(), 2, new UnfollowCallback(this));
            }
            // The USER_FANS_KEEP_UPDATE broadcast goes out right after the request is started,
            // before its result arrives.
            Intent i = new Intent("USER_FANS_KEEP_UPDATE");
            activity.context.sendBroadcast(i);
        } else {
            // Logged-out users get no loader and no request, only the login screen.
            ActivityNavigator.openLogin(activity);
        }
    }
}
