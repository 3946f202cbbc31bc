/*
 * Wraps a click listener so the builder's dialog is dismissed first and the wrapped listener then
 * runs with the same view.
 */
package com.garvator.magicbean.socialize.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final ShareDialogBuilder builder;
    final View.OnClickListener listener;

    DismissOnClickListener(ShareDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        builder.dismissDialog();
        // A null listener only dismisses.
        if (listener != null) {
            listener.onClick(v);
        }


    }
}
