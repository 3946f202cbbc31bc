/*
 * Handles clicks in the level dialog. Logged-out users are sent to login when the context is an
 * Activity. For logged-in users, the trimmed text of a tapped TextView is compared with fixed
 * strings to choose between GrowthCenterActivity and NeedDouActivity, and then the dialog closes.
 */
package com.garvator.magicbean.controller;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.activity.user.GrowthCenterActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.session.UserManager;

class LevelDialogClickListener implements OnChildViewClickListener {

    LevelDialogClickListener(LevelDialogController controller) {
        this.controller = controller;
    }

    final LevelDialogController controller;

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        // When the user is logged out the dialog stays open, and with a non-Activity context
        // nothing happens at all.
        if (!UserManager.getInstance().isLoggedIn()) {
            if (controller.context instanceof Activity) {
                ActivityNavigator.openLogin((Activity) controller.context);
            }
        } else {
            // A child that is not a TextView opens no screen but still dismisses the dialog below.
            if (childView instanceof TextView) {
                String btnStr = ((TextView) childView).getText().toString().trim();
                if (btnStr.equals("")) {
                    ActivityNavigator.launchActivity(controller.context, GrowthCenterActivity.class);
                } else if (btnStr.equals("")) {
                    ActivityNavigator.launchActivity(controller.context, NeedDouActivity.class);
                }
            }
            controller.dismissDialog();
        }
    }
}
