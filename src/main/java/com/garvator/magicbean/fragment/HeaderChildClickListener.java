package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class HeaderChildClickListener implements OnChildViewClickListener {

    final LeftContainerFragment fragment;

    HeaderChildClickListener(LeftContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A header tap reaches the drawer's host as action 0 with the tapped view's id.
     */
    @Override
    public void onChildViewClick(View view, int action, Object obj) {
        if (fragment.listener != null) {
            fragment.listener.onItemClick(view, -1, 0, view.getId());
        }
    }
}
