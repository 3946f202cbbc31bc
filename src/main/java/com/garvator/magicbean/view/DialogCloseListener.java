/*
 * Click listener that reports the click to the RecommendDialogView as action 10006, with no data.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * Close: cancels the dialog (code 10006).
 */
class DialogCloseListener implements View.OnClickListener {

    final RecommendDialogView dialogView;

    DialogCloseListener(RecommendDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.onChildViewClick(view, 10006);
    }
}
