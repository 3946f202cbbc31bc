/*
 * Two-button dialog handler on the manager screen. The first button does nothing; the second shows
 * the loader and sends a remove request for sociatyMasterEntity's id, answered by a
 * SociatyDisbandCallback built on this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class ManagerRemoveDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final SociatyManagerActivity activity;

    ManagerRemoveDialogListener(SociatyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstButtonClick() {

    }

    @Override
    public void onSecondButtonClick() {
        activity.showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().doRemove(activity.sociatyMasterEntity.getId(), new SociatyDisbandCallback(this));
    }
}
