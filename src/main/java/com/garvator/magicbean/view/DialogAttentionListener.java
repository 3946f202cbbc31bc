/*
 * Click listener that reports its view's click to the RecommendDialogView as action 10007, with no
 * data.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * Follow: follows the selected users (code 10007).
 */
class DialogAttentionListener implements View.OnClickListener {

    final RecommendDialogView dialogView;

    DialogAttentionListener(RecommendDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.onChildViewClick(view, 10007);
    }
}
