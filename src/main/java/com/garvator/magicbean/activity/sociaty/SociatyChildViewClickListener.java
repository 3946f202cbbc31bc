/*
 * Any child-view tap on the manager screen shows the activity's shared two-button dialog. The
 * view, type and payload are ignored, so every such tap opens the same dialog.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class SociatyChildViewClickListener implements OnChildViewClickListener {
    final SociatyManagerActivity activity;

    SociatyChildViewClickListener(SociatyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int type, Object obj) {
        activity.normalDialog.showTwoDialog(activity.context, false, 0.5f);
    }
};
