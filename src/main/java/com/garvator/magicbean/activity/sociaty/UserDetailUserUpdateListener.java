/*
 * Reloads the user detail screen through initData whenever a user update is reported, whether the
 * reported result is true or false.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.UserUpdateListener;

class UserDetailUserUpdateListener implements UserUpdateListener {
    final UserDetailActivity activity;

    UserDetailUserUpdateListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onUserUpdate(boolean result) {
        activity.initData();
    }
}
