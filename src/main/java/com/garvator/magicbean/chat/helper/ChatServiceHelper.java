/*
 * A singleton facade over the bound ChatService that implements ChatService2 by forwarding each
 * call to the remote chatService. While chatService is null, every forwarded call does nothing,
 * and getMsgNoReadCount returns 0. Forwarded calls catch their exceptions and log them, so callers
 * never see remote failures. bindService stores the context that unbindService and the badge
 * helpers use later. asBinder returns null.
 */
package com.garvator.magicbean.chat.helper;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.garvator.magicbean.ChatMessageListener;
import com.garvator.magicbean.ChatService2;
import com.garvator.magicbean.ChatSessionListener;
import com.garvator.magicbean.chat.service.ChatService;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.util.AppUtil;

/**
 * ChatServiceHelper
 */
public class ChatServiceHelper implements ChatService2{

    /**
     * Created eagerly when the class loads, so the handler below binds to the Looper of that
     * thread.
     */
    private static ChatServiceHelper ourInstance = new ChatServiceHelper();

    public static ChatServiceHelper getInstance() {
        return ourInstance;
    }

    private ChatServiceHelper() {
    }
    /**
     * Null until bound and again after unbindService; every forwarded method checks it first.
     */
    ChatService2 chatService;
    private Context context;
    /**
     * One connection object, so unbindService releases exactly the binding bindService made.
     */
    ServiceConnection serviceConnection=new ChatServiceConnection(this);

    private Handler handler=new Handler();
    /**
     * 通过handler执行runnable
     * @param runnable
     */
    public void handlerPost(Runnable runnable){
        // Runs the runnable on the thread that loaded this class.
        handler.post(runnable);
    }


    public void bindService(Context applicationContext){
        context=applicationContext;
        Intent intent=new Intent();
        // The service is found by an action equal to ChatService's class name, limited to this
        // app's own package.
        intent.setAction(ChatService.class.getName());
        intent.setPackage(applicationContext.getPackageName());
        applicationContext.bindService(intent,serviceConnection, Context.BIND_AUTO_CREATE);//绑定时自动创建服务
        // bindService returns before the connection is made, so on a first bind chatService is
        // still null and no session listener is registered here.
        if (chatService!=null){
            registerChatSessionListener();
        }
    }

    /**
     * Each call wraps this helper in a new ChatServiceCallback; repeated calls register separate
     * callbacks.
     */
    final void registerChatSessionListener(){
        //注册会话监听
        registerChatSessionListener(new ChatServiceCallback(this));
    }

    public void unbindService(){
        // bindService must have run first, since context is only set there.
        context.unbindService(serviceConnection);
        chatService=null;
    }


    @Override
    public void registerChatMessageListener(ChatMessageListener chatMessageListener) {
        // This call catches any Exception, whereas most other forwarders catch only
        // RemoteException.
        if (chatService!=null){
            try {
                chatService.registerChatMessageListener(chatMessageListener);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void unregisterChatMessageListener(ChatMessageListener chatMessageListener) {
        if (chatService!=null){
            try {
                chatService.unregisterChatMessageListener(chatMessageListener);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void registerChatSessionListener(ChatSessionListener chatSessionListener) {
        if (chatService!=null){
            try {
                chatService.registerChatSessionListener(chatSessionListener);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unregisterChatSessionListener(ChatSessionListener chatSessionListener) {
        if (chatService!=null){
            try {
                chatService.unregisterChatSessionListener(chatSessionListener);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unregisterAllListener() {
        if (chatService!=null){
            try {
                chatService.unregisterAllListener();
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeChatSession(String sessionid) {
        if (chatService!=null){
            try {
                chatService.removeChatSession(sessionid);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendMessage(String msgId, String to, int msgType, String msg, String groupName, String userLevel,int sessionType) {
        if(chatService!=null){
            try{
                // A null groupName is sent as "", e.g. sendMessage(id, to, type, text, null,
                // level, 1) forwards "" as the group name.
                chatService.sendMessage(msgId,to,msgType,msg,groupName!=null?groupName:"",userLevel,sessionType);
            }catch(Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void reSendMessage(String uuid, String msgId, String to, int msgType, String msg, String groupName, String userLevel,int sessionType) {
        if(chatService!=null){
            try{
                chatService.reSendMessage(uuid,msgId,to,msgType,msg,groupName!=null?groupName:"",userLevel,sessionType);
            }catch (Exception e){
                Logger.error(e);
            }

        }

    }

    @Override
    public void onLogin() {
        if (chatService!=null){
            try {
                chatService.onLogin();
                // The badge is refreshed only if the remote onLogin returned without throwing.
                AppUtil.updateBadgeCount(context);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLogout() {
        if (chatService!=null){
            try {
                chatService.onLogout();
                // The badge is cleared only after the remote logout succeeds.
                AppUtil.clearBadgeCount(context);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upCurrentUserName(String s) {
        if (chatService!=null){
            try {
                chatService.upCurrentUserName(s);
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 0 is returned both when unbound and on RemoteException, the same as having no unread
     * messages.
     */
    @Override
    public int getMsgNoReadCount() {
        if (chatService!=null){
            try {
                return chatService.getMsgNoReadCount();
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
