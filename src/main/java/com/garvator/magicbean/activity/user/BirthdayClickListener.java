/*
 * Row click handler that ignores the clicked view, the action and the payload, and asks the
 * edit-profile controller to show the date picker dialog.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class BirthdayClickListener implements OnChildViewClickListener {
    final EditInfoActivity activity;

    BirthdayClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        activity.controller.showDateSelectDialog();
    }
}
