/*
 * Two-button dialog listener. The first button calls doConfirmDialog with the flag given at
 * construction, and the second button does nothing.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl.OnTwoButtonClickListener;

class ConfirmDialogListener implements OnTwoButtonClickListener {
    final BaseChatDetailActivity activity;
    final boolean confirm;

    ConfirmDialogListener(BaseChatDetailActivity activity, boolean confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    @Override
    public void onFirstButtonClick() {
        activity.doConfirmDialog(confirm);
    }

    /**
     * Left empty, so the second button only dismisses, if the dialog does that itself.
     */
    @Override
    public void onSecondButtonClick() {

    }
}
