package com.garvator.magicbean.common.base.controller;

import android.view.View;

/**
 * Passes a tap on the empty view's button to the controller's empty view click listener.
 */
class EmptyButtonClickListener implements View.OnClickListener {

    final RefreshController2 controller;

    EmptyButtonClickListener(RefreshController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (controller.emptyViewClickListener != null) {
            controller.emptyViewClickListener.onItemClick(view, 0, RefreshController2.ACTION_EMPTY_BUTTON, controller.getEmptyViewEntity());
        }
    }
}
