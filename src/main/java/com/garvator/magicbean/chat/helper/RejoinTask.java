/*
 * Delayed retry of a room join. If the session was not closed in the meantime, it leaves the
 * current room object and joins again. A new failure schedules another retry.
 */
package com.garvator.magicbean.chat.helper;

class RejoinTask implements Runnable {
    final PrivateChatHelper helper;
    final String sessionId;

    RejoinTask(PrivateChatHelper helper, String sessionId) {
        this.helper = helper;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        if (helper.isRejoin) {
            helper.leaveRoom();
            helper.joinRoom(sessionId);
        }
    }
}
