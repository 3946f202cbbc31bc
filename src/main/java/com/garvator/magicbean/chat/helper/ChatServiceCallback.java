/*
 * Receives session events from the background service and posts a task for each through the
 * ChatServiceHelper singleton. A removed session becomes a SessionUpdateTask carrying the given
 * string, and any change becomes an unread-count refresh.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.ChatSessionListenerStub;

/**
 * 后台服务回调
 */
class ChatServiceCallback extends
ChatSessionListenerStub{
    final ChatServiceHelper chatHelper;
    ChatServiceCallback(ChatServiceHelper helper){
        chatHelper=helper;
    }
    @Override
    public void onSessionRemoved(String chatSession){
        ChatServiceHelper.getInstance().handlerPost(new SessionUpdateTask(this,chatSession));
    }
    @Override
    public void onSessionsChanged(){
        ChatServiceHelper.getInstance().handlerPost(new NoReadCountTask(this));
    }
}
