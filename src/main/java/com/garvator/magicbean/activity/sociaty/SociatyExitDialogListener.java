/*
 * Listener for the leave-guild confirmation dialog. The first button does nothing. The second
 * shows the loader and sends the exit request, and SociatyExitCallback handles the reply and
 * closes that loader on either outcome.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class SociatyExitDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final SociatyMemberActivity activity;

    SociatyExitDialogListener(SociatyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstButtonClick() {

    }

    @Override
    public void onSecondButtonClick() {
        activity.showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().doExit(new SociatyExitCallback(SociatyExitDialogListener.this));
    }
};
