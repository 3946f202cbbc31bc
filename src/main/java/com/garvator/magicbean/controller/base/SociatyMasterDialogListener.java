/*
 * Single-button dialog handler for the union master screen. It closes the dialog and, when the
 * context is a BaseActivity, goes back.
 */
package com.garvator.magicbean.controller.base;

import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class SociatyMasterDialogListener implements NormalDialogImpl.OnOneButtonClickListener {
    final BaseSociatyMasterController controller;

    SociatyMasterDialogListener(BaseSociatyMasterController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick() {
        controller.normalDialog.dismiss();
        // A context that is not a BaseActivity only gets the dialog closed.
        if (controller.context instanceof BaseActivity) {
            ((BaseActivity) controller.context).back();
        }
    }
}
