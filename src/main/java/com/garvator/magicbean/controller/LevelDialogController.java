/*
 * Shows a level dialog filled from a UserCenter and reuses one LevelDialogView for repeated calls
 * until the dialog is dismissed. After dismissal, the next showDialog builds a new view.
 */
package com.garvator.magicbean.controller;

import android.content.Context;

import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.view.LevelDialogView;

public class LevelDialogController extends DialogController {
    private LevelDialogView levelDialogView;

    public LevelDialogController(Context context) {
        super(context);
    }

    public void showDialog(UserCenter userCenter) {
        if (levelDialogView == null) levelDialogView = new LevelDialogView(context);
        levelDialogView.update(userCenter);
        // The click listener is set again on every show, so it always refers to this controller.
        levelDialogView.setOnChildViewClickListener(new LevelDialogClickListener(this));
        showDialog(levelDialogView);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Dropping the reference forces the next showDialog to create a new view.
        levelDialogView = null;
    }
}
