/*
 * Forwards any click it receives to ChooseUploadImgsActivity.doBack; the clicked view is ignored.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class ChooseUploadImgsBackClickListener implements android.view.View.OnClickListener {

    final ChooseUploadImgsActivity activity;

    ChooseUploadImgsBackClickListener(ChooseUploadImgsActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onClick(View view)
    {
        activity.doBack();
    }
}
