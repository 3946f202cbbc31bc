/*
 * Task that makes DynamicInputView's emojiface_bar visible; as a Runnable it can be posted to run
 * later instead of immediately.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

class EmojiBarShowRunnable implements Runnable {
    final DynamicInputView inputView;

    EmojiBarShowRunnable(DynamicInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void run() {
        inputView.emojiface_bar.setVisibility(View.VISIBLE);
    }
}
