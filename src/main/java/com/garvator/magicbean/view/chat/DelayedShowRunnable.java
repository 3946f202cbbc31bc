/*
 * Makes the chat input's emoji panel visible when run; ChatInputView posts it 300 ms after hiding
 * the keyboard.
 */
package com.garvator.magicbean.view.chat;

import android.view.View;

class DelayedShowRunnable implements Runnable {
    final ChatInputView chatInputView;

    DelayedShowRunnable(ChatInputView view){
        chatInputView = view;
    }

    @Override
    public void run() {
        chatInputView.emojifaceView.setVisibility(View.VISIBLE);
    }
}
