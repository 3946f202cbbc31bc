/*
 * Shared listener that DynamicView attaches to all four of its child views; each child click is
 * re-dispatched through DynamicView's own onChildViewClick with event code and data unchanged.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class DynamicChildClickListener implements OnChildViewClickListener {
    final DynamicView dynamicView;

    DynamicChildClickListener(DynamicView dynamicView) {
        this.dynamicView = dynamicView;
    }

    @Override
    public void onChildViewClick(View v, int eventType, Object bindData) {
        dynamicView.onChildViewClick(v, eventType, bindData);
    }
}
