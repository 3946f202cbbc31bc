/*
 * Forwards child view clicks from the dynamic detail view to the helper's dynamicControl.
 * Alongside the view, the child id and the clicked object, it passes the helper's dynamicEntity,
 * read at click time.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class DynamicDetailChildClickListener implements OnChildViewClickListener {
    final DynamicDetailHelper dynamicDetailHelper;

    DynamicDetailChildClickListener(DynamicDetailHelper helper) {
        this.dynamicDetailHelper = helper;
    }

    @Override
    public void onChildViewClick(View view, int childViewId, Object object) {
        dynamicDetailHelper.dynamicControl.onItemChildViewClick(view, childViewId, dynamicDetailHelper.dynamicEntity, object);
    }
}
