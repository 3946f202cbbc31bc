/*
 * Passes a tap, with the tapped view, to the recommend dialog's child-click handling as code
 * 10011.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * Pass: closes the dialog without following (code 10011).
 */
class NewDialogPassListener implements View.OnClickListener {

    final RecommendDialogViewNew dialogView;

    NewDialogPassListener(RecommendDialogViewNew dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.onChildViewClick(view, 10011);
    }
}
