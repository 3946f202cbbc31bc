package com.garvator.magicbean.controller;

import android.content.DialogInterface;

/**
 * Closing the progress dialog stops a download still running.
 */
class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    final UpdateController controller;

    UpdateDialogDismissListener(UpdateController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controller.cancelDownload();
    }
}
