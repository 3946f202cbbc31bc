/*
 * Click handler that closes the action sheet shared through DialogFactoryEntityImpl.
 * UserBookItemClickListener uses it for the cancel button of its booking sheet.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class DialogDismissClickListener implements View.OnClickListener {
    final UserBookItemClickListener parent;

    DialogDismissClickListener(UserBookItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
    }
}
