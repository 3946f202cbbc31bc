/*
 * Forwards every click on the view it is attached to to the contact activity's doBack method; it
 * keeps no state of its own.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseContactActivity activity;

    BackClickListener(BaseContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doBack();
    }
}
