/*
 * Touch handler for a member's handle. In an editable list (viewType not 0), a finger down asks
 * the adapter's dragListener, which setDragListener must have set, to start dragging this holder,
 * and the event is consumed. In every other case it returns false, so the click still fires.
 */
package com.garvator.magicbean.ui.item;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class GroupMemberTouchListener implements View.OnTouchListener {
    final GroupMemberHolder holder;

    GroupMemberTouchListener(GroupMemberHolder holder){
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        if(holder.parentAdapter.viewType != 0){
            if(MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN){
                holder.parentAdapter.dragListener.onStartDrag(holder);
                result = true;
            }
        }
        return result;
    }
}
