package com.garvator.magicbean.controller;

import android.view.View;

/**
 * The dialog's cancel button (the dialog is dismissed first): stops the download and, for a
 * forced update, leaves the app.
 */
class CancelUpdateClickListener implements View.OnClickListener {
    final UpdateController controller;

    CancelUpdateClickListener(UpdateController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.cancelDownload();
        controller.finishMainActivity();
    }
}
