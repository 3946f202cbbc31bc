/*
 * Forwards a child-view click on the detail screen to the activity's doSend, passing the clicked
 * view and the payload cast to String.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class DynamicDetailChildClickListener implements OnChildViewClickListener {

    final DynamicDetailActivity activity;

    public void onChildViewClick(View view, int i, Object obj) {
        activity.doSend(view, (String) obj);
    }

    DynamicDetailChildClickListener(DynamicDetailActivity dynamicdetailactivity) {
        activity = dynamicdetailactivity;
    }
}
