/*
 * Click handler that only closes the NormalDialogImpl it holds; showPriceDialog attaches it to the
 * cancel button.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final NormalDialogImpl dialogImpl;

    DismissClickListener(NormalDialogImpl normaldialogimpl)
    {
        dialogImpl = normaldialogimpl;
    }

    @Override
    public void onClick(View view)
    {
        dialogImpl.dismiss();
    }
}
