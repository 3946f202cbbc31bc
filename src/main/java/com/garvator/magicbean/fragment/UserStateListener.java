package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.UserUpdateListener;

class UserStateListener implements UserUpdateListener {

    final IndexFragment2 fragment;

    UserStateListener(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * A login asks for one refresh, made when the page is shown next.
     */
    @Override
    public void onUserUpdate(boolean isLogin) {
        if (isLogin) {
            fragment.isLogin = true;
        }
    }
}
