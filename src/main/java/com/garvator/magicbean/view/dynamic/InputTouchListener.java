/*
 * Touch listener on the input field that hides DynamicInputView's emojiface_bar when a press
 * completes, tracking the press in the shared isDown flag.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.MotionEvent;
import android.view.View;

class InputTouchListener implements View.OnTouchListener {
    final DynamicInputView inputView;

    InputTouchListener(DynamicInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 按下
                inputView.isDown = true;
                break;
            case MotionEvent.ACTION_UP:// 放开
                // Only an UP preceded by a DOWN hides the bar; a cancelled or outside gesture
                // clears the flag without hiding it, and MOVE leaves the flag as it is.
                if (inputView.isDown) {
                    inputView.emojiface_bar.setVisibility(View.GONE);
                }
                inputView.isDown = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                inputView.isDown = false;
                break;
        }
        // Returning false leaves the field's own touch handling intact, such as focus and cursor
        // placement.
        return false;
    }
}
