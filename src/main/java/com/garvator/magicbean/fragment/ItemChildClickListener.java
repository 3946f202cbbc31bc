package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class ItemChildClickListener implements ItemClickListener2 {

    final LeftContainerFragment fragment;

    ItemChildClickListener(LeftContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A list row reaches the drawer's host as action 1 with its position.
     */
    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        if (fragment.listener != null) {
            fragment.listener.onItemClick(view, position, 1, data);
        }
    }
}
