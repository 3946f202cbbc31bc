/*
 * Runnable that calls the chat helper's connection() when run, so a connect can be posted or
 * scheduled.
 */
package com.garvator.magicbean.chat.helper;

/**
 * 执行连接
 */
class ConnectRunnable implements Runnable {
    final ChatHelper chatHelper;

    ConnectRunnable(ChatHelper helper) {
        chatHelper = helper;
    }

    @Override
    public void run() {
        chatHelper.connection();
    }
}
