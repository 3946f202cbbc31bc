/*
 * Handles the two-button delete dialog. The first button runs no code, and the second starts
 * deleting the selected game on the server.
 */
package com.garvator.magicbean.controller.base;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class UserGameDeleteDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final BaseUserGameController controller;

    UserGameDeleteDialogListener(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onFirstButtonClick() {
    }

    @Override
    public void onSecondButtonClick() {
        // The second button is the confirm label set in initView, and it uses the downloadInfo
        // chosen at click time.
        controller.doDelete();
    }
}
