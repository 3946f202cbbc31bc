/*
 * Opens the XMPP connection for a chat helper. It checks the configuration, then builds and
 * connects a new connection when none is live. It attaches the connection listener, logs the user
 * in through initUserChat and posts a success notice. Any failure is reported, the connection is
 * torn down and a reconnect is requested.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.common.navigation.Logger;

import org.jivesoftware.smack.XMPPConnection;

/**
 * 连接任务
 */
class ConnectTask implements Runnable {

    final ChatHelper chatHelper;

    ConnectTask(ChatHelper helper) {
        chatHelper = helper;
    }

    @Override
    public void run() {
        try {
            if (chatHelper.chatConfig == null) {
                throw new Exception("not init ChatConfig!");
            }

            // An existing, connected connection is left as is, and no success notice is posted in
            // that case.
            if (chatHelper.xmppConnection == null || !chatHelper.xmppConnection.isConnected()) {
                chatHelper.xmppConnection = new XMPPConnection(chatHelper.connectionConfig);

                Logger.debug("connect " + chatHelper.connectionConfig.getHost() + ":" + chatHelper.connectionConfig.getPort());
                chatHelper.xmppConnection.connect();
                Logger.info("serviceName----->" + chatHelper.xmppConnection.getServiceName());
                chatHelper.xmppConnection.addConnectionListener(chatHelper.connectionListener);
                chatHelper.initUserChat();
                if (chatHelper.onSuccessListener != null) {
                    chatHelper.handler.post(new OnSuccessNotifier(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            chatHelper.onError(e);
            chatHelper.disconnect();
            chatHelper.reConnection();
        }
    }
}
