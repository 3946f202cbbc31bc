/*
 * Watches the XMPP connection's state. Only closing on error starts recovery: the error is
 * reported, the helper disconnects and is asked to reconnect. A failed reconnect is only reported
 * and logged, and the other events are just logged.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.common.navigation.Logger;

import org.jivesoftware.smack.ConnectionListener;

/**
 * 连接状态监听
 */
class ConnectionEventListener implements ConnectionListener {
    final ChatHelper chatHelper;

    ConnectionEventListener(ChatHelper helper) {
        chatHelper = helper;
    }

    @Override
    public void connectionClosed() {
        Logger.debug("connectionClosed");
    }

    @Override
    public void connectionClosedOnError(final Exception e) {
        Logger.error(e);
        chatHelper.onError(e);
        chatHelper.disconnect();
        chatHelper.reConnection();
    }

    @Override
    public void reconnectingIn(int i) {
        Logger.debug("reconnectingIn");
    }

    @Override
    public void reconnectionSuccessful() {
        Logger.debug("reconnectionSuccessful");
    }

    @Override
    public void reconnectionFailed(Exception e) {
        chatHelper.onError(e);
        Logger.error(e);
    }
}
