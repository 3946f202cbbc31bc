/*
 * Click handler that sends a tap on the release screen's back button to the activity's doBack.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class DynamicReleaseBackClickListener implements android.view.View.OnClickListener {

    final DynamicReleaseActivity activity;

    public void onClick(View view) {
        activity.doBack();
    }

    DynamicReleaseBackClickListener(DynamicReleaseActivity dynamicreleaseactivity) {
        activity = dynamicreleaseactivity;
    }
}
