/*
 * Row click handler that ignores its arguments and launches MobileBandActivity from the
 * edit-profile activity. EditInfoCallback makes the phone row clickable only while no mobile
 * number is set.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class MobileBandClickListener implements OnChildViewClickListener {
    final EditInfoActivity activity;

    MobileBandClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        ActivityNavigator.launchActivity(activity,
            MobileBandActivity.class);
    }
}
