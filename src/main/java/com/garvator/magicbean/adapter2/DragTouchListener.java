/*
 * Starts a drag of its row when the action icon is pressed while the owning adapter's dragMode is
 * 1. In other modes it does nothing.
 */
package com.garvator.magicbean.adapter2;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final DraggableItemHolder owner;

    DragTouchListener(DraggableItemHolder holder) {
        owner = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (owner.owner.dragMode == 1) {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                // Start a drag on this item
                owner.owner.dragStartListener.onStartDrag(owner);
            }
        }
        // The touch is never consumed, so the icon still gets its normal click handling after this
        // runs.
        return false;
    }
}
