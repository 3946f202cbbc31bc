/*
 * When run, passes the stored error to the chat helper's error listener, which is read at run
 * time.
 */
package com.garvator.magicbean.chat.helper;

class OnErrorNotifier implements Runnable {
    final ChatHelper chatHelper;
    final Throwable error;

    OnErrorNotifier(ChatHelper helper, Throwable error) {
        chatHelper = helper;
        this.error = error;
    }

    @Override
    public void run() {
        chatHelper.onErrorListener.onError(error);
    }
}
