/*
 * Confirm handler for showOneDialog that forwards the tap to the listener given there. It does not
 * dismiss, and the listener must not be null when a click arrives.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.view.View;

class OneButtonClickListener implements android.view.View.OnClickListener {
    final NormalDialogImpl dialogImpl;
    final NormalDialogImpl.OnOneButtonClickListener oneButtonClickListener;

    OneButtonClickListener(NormalDialogImpl normaldialogimpl, NormalDialogImpl.OnOneButtonClickListener onebuttonclicklistener)
    {
        dialogImpl = normaldialogimpl;
        oneButtonClickListener = onebuttonclicklistener;
    }

    @Override
    public void onClick(View view)
    {
        oneButtonClickListener.onClick();
    }

}
