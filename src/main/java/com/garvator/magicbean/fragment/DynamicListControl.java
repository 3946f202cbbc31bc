/*
 * Binds BaseDynamicListControl to DynamicListFragment: the base class gets the context and list
 * view, and its onRefresh hook forwards the dynamic id to the fragment's refresh.
 */
package com.garvator.magicbean.fragment;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.controller.base.BaseDynamicListControl;

class DynamicListControl extends BaseDynamicListControl {
    final DynamicListFragment fragment;

    DynamicListControl(DynamicListFragment fragment, Context context, ListView dynamicLV) {
        super(context, dynamicLV);
        this.fragment = fragment;
    }

    @Override
    protected void onRefresh(String dynamicId) {
        fragment.refresh(dynamicId);
    }
}
