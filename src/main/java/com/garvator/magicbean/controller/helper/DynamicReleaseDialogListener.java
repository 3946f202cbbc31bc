/*
 * Button handler for the release confirm dialog.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class DynamicReleaseDialogListener implements NormalDialogImpl.OnTwoButtonClickListener {
    final DynamicReleaseDialogHelper releaseHelper;

    DynamicReleaseDialogListener(DynamicReleaseDialogHelper helper) {
        this.releaseHelper = helper;
    }

    /**
     * The first button finishes the activity, then overridePendingTransition replaces the default
     * exit animation; Android applies that call only right after finish.
     */
    @Override
    public void onFirstButtonClick() {
        ((Activity) releaseHelper.context).finish();
        ((Activity) releaseHelper.context).overridePendingTransition(R.anim.none, R.anim.dynamic_exit_from_up);
    }

    /**
     * The second button adds no action of its own.
     */
    @Override
    public void onSecondButtonClick() {
    }
}
