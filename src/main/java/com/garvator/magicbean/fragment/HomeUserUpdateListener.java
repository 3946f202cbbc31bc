package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.UserUpdateListener;

class HomeUserUpdateListener implements UserUpdateListener {

    final HomeFragment fragment;

    HomeUserUpdateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A login is noted; the index page reloads when the home page shows next.
     */
    @Override
    public void onUserUpdate(boolean isLogin) {
        fragment.isLogin = isLogin;
    }
}
