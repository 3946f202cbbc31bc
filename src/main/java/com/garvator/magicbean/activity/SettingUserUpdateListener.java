/*
 * Reacts to a login-state change by showing the logout view when logged in and hiding it
 * otherwise. It then finishes SettingActivity in either case.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.UserUpdateListener;

class SettingUserUpdateListener implements UserUpdateListener {

    final SettingActivity activity;

    SettingUserUpdateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserUpdate(boolean isLogin) {
        activity.logout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        activity.finish();
    }
}
