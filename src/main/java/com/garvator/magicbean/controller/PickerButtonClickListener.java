package com.garvator.magicbean.controller;

import android.app.Dialog;
import android.view.View;

/**
 * A button of an EditInfoController picker dialog: runs the button's action, then closes the
 * dialog.
 */
class PickerButtonClickListener implements View.OnClickListener {

    final Dialog dialog;

    final View.OnClickListener listener;

    PickerButtonClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
    }
}
