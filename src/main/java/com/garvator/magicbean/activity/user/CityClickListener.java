/*
 * Row click handler that ignores its arguments and asks the edit-profile controller to show the
 * city chooser.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class CityClickListener implements OnChildViewClickListener {
    final EditInfoActivity activity;

    CityClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        activity.controller.showCity();
    }
}
