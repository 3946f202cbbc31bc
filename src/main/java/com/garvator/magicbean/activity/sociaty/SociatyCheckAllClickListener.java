/*
 * Relays a select-all tap to the mass-send screen by passing the checkbox's current checked state
 * to its checkAll method.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

class SociatyCheckAllClickListener implements View.OnClickListener {
    final SociatyMassActivity activity;

    SociatyCheckAllClickListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAll(activity.check.isChecked());
    }
};
