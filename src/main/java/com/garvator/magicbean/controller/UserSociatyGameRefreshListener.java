/*
 * On each refresh, fetches the current user's games again through the user API. The result goes to
 * the guild game controller through UserGameLoadCallback.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * Reloads the user's games (the list keeps the guild's, list type 2).
 */
class UserSociatyGameRefreshListener implements RefreshListener {
    final UserSociatyGameController controller;

    UserSociatyGameRefreshListener(UserSociatyGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getUserAPI().getMyGame(new UserGameLoadCallback(controller));
    }
}
