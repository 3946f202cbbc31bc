/*
 * Handles the second option in showPayDialog(String). When a pay listener is set it closes the
 * dialog and reports index 1; otherwise the tap does nothing and the dialog stays open.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.view.View;

class PaySecondClickListener implements android.view.View.OnClickListener {
    final NormalDialogImpl dialogImpl;

    PaySecondClickListener(NormalDialogImpl normaldialogimpl)
    {
        dialogImpl = normaldialogimpl;
    }

    @Override
    public void onClick(View view)
    {
        if (dialogImpl.onPayItemClickListener != null)
        {
            dialogImpl.dismiss();
            dialogImpl.onPayItemClickListener.onIndexChanged(1);
        }
    }
}
