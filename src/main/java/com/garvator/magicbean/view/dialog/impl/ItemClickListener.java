/*
 * Row-tap handler for showItemDialog that closes the dialog and, if an item listener is set,
 * passes it the tapped position.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final NormalDialogImpl dialogImpl;

    ItemClickListener(NormalDialogImpl normaldialogimpl)
    {
        dialogImpl = normaldialogimpl;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Dismissing first lets the callback open a new dialog through the same helper without
        // that new dialog being closed at once.
        dialogImpl.dismiss();
        if (dialogImpl.onDialogItemClickListener != null)
            dialogImpl.onDialogItemClickListener.onDialogItemClick(i);
    }
}
