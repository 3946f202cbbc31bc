/*
 * Receive listener for UserCenterFragment that reloads the user center through its refresh
 * controller on every broadcast delivered. It ignores the intent's action and extras.
 */
package com.garvator.magicbean.fragment;

import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.controller.ReceiveUpdateController;

class UserCenterReceiveListener implements ReceiveUpdateController.OnReceiveListener {
    final UserCenterFragment fragment;

    UserCenterReceiveListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getRefreshController().refresh();
    }
}
