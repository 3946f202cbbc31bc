/*
 * Handles the two-button dialog on the add-game edit screen. Only the second button acts, by
 * calling the activity's back; the first button's handler is empty.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class AddGameConfirmDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final BaseSociatyAddGameEditActivity activity;

    AddGameConfirmDialogListener(BaseSociatyAddGameEditActivity baseSociatyAddGameEditActivity) {
        this.activity = baseSociatyAddGameEditActivity;
    }

    @Override
    public void onFirstButtonClick() {

    }

    /**
     * The first button does nothing; the second confirms leaving without saving.
     */
    @Override
    public void onSecondButtonClick() {
        activity.back();
    }
}
