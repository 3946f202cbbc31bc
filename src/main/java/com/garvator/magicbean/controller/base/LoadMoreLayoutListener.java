/*
 * After a layout pass, decides whether the list needs load-more. If the whole adapter fits on
 * screen, load-more is disabled and marked finished; otherwise it is enabled.
 */
package com.garvator.magicbean.controller.base;

import android.view.ViewTreeObserver;

class LoadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    private final BaseListController controller;

    LoadMoreLayoutListener(BaseListController controller){
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the check runs once per registration.
        controller.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Example: with 8 items and positions 0 to 7 visible, the count equals 7 + 1, so every
        // item is shown and load-more is disabled.
        if (controller.listView.getFirstVisiblePosition() == 0 && controller.listView.getAdapter().getCount() == controller.listView.getLastVisiblePosition() + 1) {
            controller.loadMoreContainer.setEnabled(false);
            controller.loadMoreContainer.loadMoreFinish(false, false, true);
        } else {
            controller.loadMoreContainer.setEnabled(true);
            controller.loadMoreContainer.loadMoreFinish(false, true, false);
        }
    }
}
