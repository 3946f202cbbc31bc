/*
 * Payment result listener that reports the outcome on the pay result screen. Success also
 * broadcasts UPDATE_ACCOUNT and closes the pay screen.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.pay.BasePayImpl;

class UserPayResultListener implements BasePayImpl.PayListener {

    final UserPayCallback parent;

    UserPayResultListener(UserPayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        // The broadcast goes first, then the loader closes and the pay screen finishes before the
        // success screen opens.
        parent.activity.context.sendBroadcast(new Intent("UPDATE_ACCOUNT"));
        parent.activity.closeLoader();
        parent.activity.finish();
        ActivityNavigator.openUserResultPay(parent.activity.context, true, null);
    }

    /**
     * The checking state triggers nothing here.
     */
    @Override
    public void onChecking() {

    }

    @Override
    public void onFailed(String message) {
        // On failure the pay screen stays open; the message is wrapped in a Throwable for
        // formatting.
        ActivityNavigator.openUserResultPay(parent.activity.context, false, NetworkAPIException.formatException(new Throwable(message), null));
    }

}
