/*
 * Completes a logout request from LogoutDialogListener. On success the local session is cleared
 * through UserManager. On failure the error is toasted on SettingActivity and the session is left
 * in place.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.session.UserManager;

class LogoutCallback implements ResultCallback{

    final LogoutDialogListener owner;

    LogoutCallback(LogoutDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        handleLogoutResult((Boolean) data);
    }

    /**
     * The Boolean payload is not inspected, so any success response clears the session.
     */
    public void handleLogoutResult(Boolean data) {
        UserManager.getInstance().logout();
    }

    @Override
    public void onError(Throwable throwable) {
        owner.activity.onToastError(throwable);
    }
}
