/*
 * Turns a touch-down on a selectable row's checkbox into event code 99 on its
 * SelectableItemHolder.
 */
package com.garvator.magicbean.adapter2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Checkbox Touch event based on touch actions.
 */
class CheckTouchListener implements View.OnTouchListener {

    final SelectableItemHolder owner;

    CheckTouchListener(SelectableItemHolder holder) {
        owner = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.dispatchEvent(v, 99);
            // Returning true keeps the press from the checkbox's own touch handling, so the box
            // does not toggle itself. Its mark comes from bindData.
            consumed = true;
        }
        return consumed;
    }
}
