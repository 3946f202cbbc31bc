/*
 * Forwards a press on a gift-code row's CheckBox to its holder as event 99.
 */
package com.garvator.magicbean.adapter;

import android.view.MotionEvent;
import android.view.View;

class CheckTouchListener implements View.OnTouchListener {

    final GiftCodeHolder holder;

    CheckTouchListener(GiftCodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.dispatchEvent(v, 99);
            // Returning true consumes the press, so the CheckBox does not handle it itself. Any
            // other action returns false.
            return true;
        }
        return false;
    }
}
