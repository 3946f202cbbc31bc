/*
 * Handles the first option in showPayDialog(String). When a pay listener is set it closes the
 * dialog and reports index 0; otherwise the tap does nothing.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.view.View;

class PayFirstClickListener implements android.view.View.OnClickListener {
    final NormalDialogImpl dialogImpl;

    PayFirstClickListener(NormalDialogImpl normaldialogimpl)
    {
        dialogImpl = normaldialogimpl;
    }

    @Override
    public void onClick(View view)
    {
        if (dialogImpl.onPayItemClickListener != null)
        {
            dialogImpl.dismiss();
            dialogImpl.onPayItemClickListener.onIndexChanged(0);
        }
    }
}
