/*
 * Click handler that forwards a footer click to the fragment's listener, if one is set, with
 * position -1 and no data. The incoming action and object are not used.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class SettingChildClickListener implements OnChildViewClickListener {

    final LeftContainerFragment fragment;

    SettingChildClickListener(LeftContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The footer reaches the drawer's host as action 2.
     */
    @Override
    public void onChildViewClick(View view, int action, Object obj) {
        if (fragment.listener != null) {
            fragment.listener.onItemClick(view, -1, 2, null);
        }
    }
}
