/*
 * Forwards any click it receives to ChooseImgsActivity.doBack; the clicked view is ignored.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class ChooseImgsBackClickListener implements android.view.View.OnClickListener {

    final ChooseImgsActivity activity;

    ChooseImgsBackClickListener(ChooseImgsActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onClick(View view)
    {
        activity.doBack();
    }
}
