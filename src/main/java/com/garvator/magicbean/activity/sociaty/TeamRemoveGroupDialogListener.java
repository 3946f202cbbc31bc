/*
 * Handles the confirm dialog for group deletion. The second button shows the loader and asks the
 * sociaty API to remove activity.childItem; the first button does nothing.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class TeamRemoveGroupDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final SociatyTeamManagerActivity activity;

    TeamRemoveGroupDialogListener(SociatyTeamManagerActivity sociatyTeamManagerActivity) {
        this.activity = sociatyTeamManagerActivity;
    }

    @Override
    public void onFirstButtonClick() {

    }

    @Override
    public void onSecondButtonClick() {
        activity.showLoader();
        // childItem must have been set by TeamManagerItemClickListener before the dialog opened.
        NetworkAPIFactoryImpl.getSociatyAPI().doGroupRemove(activity.childItem.getId(), new TeamRemoveGroupCallback(this));
    }
}
