/*
 * Sends the chat message through ChatInputView.doSendClick when the keyboard reports its send
 * action or a key event with the Enter key code arrives.
 */
package com.garvator.magicbean.view.chat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SendOnEnterListener implements TextView.OnEditorActionListener {
    final ChatInputView chatInputView;

    SendOnEnterListener(ChatInputView view){
        chatInputView = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event !=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            chatInputView.doSendClick();
            // True marks the action as handled, so the text field skips its default handling.
            ret = true;
        }
        return ret;
    }
}
