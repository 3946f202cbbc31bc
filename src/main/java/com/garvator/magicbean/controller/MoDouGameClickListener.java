/*
 * Click handler that resets the shared EventTracker.trackSource field and then launches
 * MoDouGameActivity from the controller's context.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.activity.MoDouGameActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class MoDouGameClickListener implements View.OnClickListener {

    MoDouGameClickListener(IndexController2 controller) {
        this.controller = controller;
    }

    final IndexController2 controller;

    @Override
    public void onClick(View v) {
        // trackSource is a static field, so this reset is seen by every reader of it, not only
        // this screen.
        EventTracker.trackSource = "";
        ActivityNavigator.launchActivity(controller.context, MoDouGameActivity.class);
    }
}
