/*
 * Calls the helper's findUserList when run, so the lookup can be posted or scheduled.
 */
package com.garvator.magicbean.chat.helper;

/**
 * 获取聊天室成员
 */
class UserListRunnable implements Runnable {
    final MultiChatHelper helper;

    UserListRunnable(MultiChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.findUserList();
    }
}
