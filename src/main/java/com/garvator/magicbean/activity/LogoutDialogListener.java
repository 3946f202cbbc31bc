/*
 * Handles SettingActivity's two-button logout dialog. The first button sends the logout request
 * with a LogoutCallback; the second button does nothing.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class LogoutDialogListener implements NormalDialogImpl.OnTwoButtonClickListener{

    final SettingActivity activity;

    LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstButtonClick() {
        NetworkAPIFactoryImpl.getUserAPI().doLogout(new LogoutCallback(this));
    }

    @Override
    public void onSecondButtonClick() {

    }
}
