/*
 * Editor listener that sends the input when the keyboard's send action fires or an Enter key event
 * arrives.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class InputEditorActionListener implements TextView.OnEditorActionListener {
    final DynamicInputView inputView;

    InputEditorActionListener(DynamicInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // keyEvent is null for pure IME actions, hence the null check. Returning true consumes the
        // event, while false lets the TextView apply its default action.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null && keyEvent
                .getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            inputView.doSendClick(textView);
            return true;
        }
        return false;
    }
}
