/*
 * Any child-view click in the first-pay dialog closes the dialog and then launches
 * MyProfitActivity with the controller's context, whatever action or object is passed.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.fragment.MyProfitActivity;

class FirstPayClickListener implements OnChildViewClickListener {
    FirstPayClickListener(FirstPayDialogController controller) {
        this.controller = controller;
    }

    final FirstPayDialogController controller;

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        // The dialog is dismissed before the launch, so it is already closed when MyProfitActivity
        // starts.
        controller.dismissDialog();
        ActivityNavigator.launchActivity(controller.context, MyProfitActivity.class);
    }
}
