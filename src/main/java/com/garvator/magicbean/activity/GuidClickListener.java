/*
 * On click, records that the guide has been seen and then calls goHome, in that order.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class GuidClickListener implements View.OnClickListener {

    final GuidActivity activity;

    GuidClickListener(GuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setGuided();
        activity.goHome();
    }

}
