/*
 * Pass-through listener that forwards each child click to DynamicDetailView's onChildViewClick
 * with the original view, event code and bound data, so child events keep their own codes.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class DetailChildClickListener implements OnChildViewClickListener {
    final DynamicDetailView detailView;

    DetailChildClickListener(DynamicDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onChildViewClick(View v, int eventType, Object bindData) {
        detailView.onChildViewClick(v, eventType, bindData);
    }
}
