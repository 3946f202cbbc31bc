package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * Reloads the user's games (the list keeps those of list type 1).
 */
class UserGameRefreshListener implements RefreshListener {
    final UserGameController controller;

    UserGameRefreshListener(UserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getUserAPI().getMyGame(new UserGameLoadCallback(controller));
    }
}
