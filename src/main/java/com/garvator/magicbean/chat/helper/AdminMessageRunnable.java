/*
 * Passes one room admin message to the helper's listener when run, and skips it if no listener is
 * set by then.
 */
package com.garvator.magicbean.chat.helper;

import org.jivesoftware.smack.packet.Message;

/**
 * 聊天室管理员（系统）消息交给监听器
 */
class AdminMessageRunnable implements Runnable {
    final LiveMultiChatHelper helper;
    final Message msg;

    AdminMessageRunnable(LiveMultiChatHelper helper, Message msg) {
        this.helper = helper;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (helper.listener != null) {
            helper.listener.onMultiChatSystemMessage(msg);
        }
    }
}
