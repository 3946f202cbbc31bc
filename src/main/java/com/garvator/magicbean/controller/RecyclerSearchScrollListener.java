/*
 * Tracks scroll direction on a RecyclerView and, once scrolling stops, asks the controller to show
 * or hide its search view for that direction.
 */
package com.garvator.magicbean.controller;

import android.support.v7.widget.RecyclerView;

class RecyclerSearchScrollListener extends RecyclerView.OnScrollListener {
    RecyclerSearchScrollListener(MoveSearchWithRecyclerController controller) {
        this.controller = controller;
    }

    final MoveSearchWithRecyclerController controller;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Toggles only while the last visible item is not the final one. With 20 items and
                // last visible position 19, nothing happens, so the search view is left as it is
                // at the bottom.
                if (controller.getLastVisiblePosition() + 1 < controller.layoutManager.getItemCount())
                    controller.toggleSearchView(controller.isPullUp);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Zero counts as pulling up, so a purely horizontal scroll also sets isPullUp to true.
        if (dy >= 0) controller.isPullUp = true;
        else controller.isPullUp = false;
    }
}
