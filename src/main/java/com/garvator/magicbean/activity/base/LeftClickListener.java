/*
 * Click listener for the title bar's left view that calls the activity's back method.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
    final BaseTitleFragmentAcitity activity;

    LeftClickListener(BaseTitleFragmentAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.back();
    }
}
