/*
 * Binds to the chat service. On connection the binder is wrapped into the service interface and
 * stored on the helper, and only then is the session listener registered.
 */
package com.garvator.magicbean.chat.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garvator.magicbean.ChatServiceStub;

/**
 * 服务连接回调
 */
class ChatServiceConnection
        implements ServiceConnection {
    final ChatServiceHelper chatHelper;

    ChatServiceConnection(ChatServiceHelper helper) {
        this.chatHelper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        chatHelper.chatService = ChatServiceStub.asInterface(service);
        chatHelper.registerChatSessionListener();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
