/*
 * Requests a new order quote when the account field loses focus, but only if an account is entered
 * and it differs from the last one used, oldAccountNameInfo.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class GamePayAccountFocusListener implements View.OnFocusChangeListener {

    final GamePayActivity activity;

    public void onFocusChange(View view, boolean flag) {
        if (!flag && !activity.accountHasEmpty()
                && !activity.accountNameInfo.equals(activity.oldAccountNameInfo)) {
            activity.doRequestForOrder();
        }
    }

    GamePayAccountFocusListener(GamePayActivity gamepayactivity) {
        activity = gamepayactivity;
    }
}
