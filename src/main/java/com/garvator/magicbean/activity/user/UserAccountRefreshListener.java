/*
 * Refresh listener for the account screen that requests the current user's account.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserAccountRefreshListener implements RefreshListener {

    final UserAccountActivity activity;

    UserAccountRefreshListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A new callback is bound to this listener per refresh; it reaches the activity through
        // parent.activity.
        NetworkAPIFactoryImpl.getUserAPI().getMyAccount(new UserAccountCallback(this));
    }
}
