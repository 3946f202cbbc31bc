package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.R;

/**
 * Shows the introduction of the game summary panel once the dialog has come up.
 */
class ShowContentRunnable implements Runnable {

    final NewDetialOpenDialogView dialogView;

    ShowContentRunnable(NewDetialOpenDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void run() {
        dialogView.findViewById(R.id.content).setVisibility(View.VISIBLE);
    }
}
