/*
 * When run, logs, reads the unread message count from the ChatServiceHelper singleton and
 * publishes it through ChatObservable.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.common.navigation.Logger;

class NoReadCountTask implements Runnable {
    final ChatServiceCallback callback;

    NoReadCountTask(ChatServiceCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        Logger.info("刷新未读消息数");
        ChatObservable.getInstance().notifyMessage(ChatServiceHelper.getInstance().getMsgNoReadCount());
    }
}
