/*
 * Two-button dialog handler for deleting a game. The first button does nothing; the second shows
 * the loader and sends a removal request for activity.item's id, answered by GameRemoveCallback.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class GameRemoveDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final SociatyGameCtrlActivity activity;

    GameRemoveDialogListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstButtonClick() {

    }

    @Override
    public void onSecondButtonClick() {
        activity.showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().doSociatyGameRemove(activity.item.getId(), new GameRemoveCallback(this));
    }
}
