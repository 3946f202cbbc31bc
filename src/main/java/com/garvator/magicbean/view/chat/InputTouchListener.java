/*
 * Watches touches on the chat text field. A press followed by a release switches ChatInputView to
 * text mode with flag 1, hiding the emoji panel, and a cancel clears the shared isDown flag.
 */
package com.garvator.magicbean.view.chat;

import android.view.MotionEvent;
import android.view.View;

class InputTouchListener implements View.OnTouchListener {
    final ChatInputView chatInputView;

    InputTouchListener(ChatInputView view){
        chatInputView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                chatInputView.isDown = true;
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (chatInputView.isDown) {
                    chatInputView.showInputState(1);
                }
                chatInputView.isDown = false;
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                chatInputView.isDown = false;
                break;
            }
        }
        // Returning false leaves the touch to the EditText's own handling.
        return false;
    }
}
