package com.garvator.magicbean.chat.helper;

import android.content.Context;
import android.os.RemoteException;

import com.garvator.magicbean.ChatSessionListener;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatMsgType;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ChatSeesionHelper
 */
public class ChatSeesionHelper {


    private ChatSeesionDBHelper seesionDBHelper;

    private  List<ChatSession> chatSessionList;

    private final String OSTYPE_IOS = "2";

    private int userId;

    private int offlineCount = 0;

    /**chat消息监听者**/
    private List<ChatSessionListener> chatSessionListeners = new ArrayList<ChatSessionListener>();

    public void loadAll(Context context,int userId) {
        this.userId = userId;
        seesionDBHelper = new ChatSeesionDBHelper(context,userId);

        chatSessionList = seesionDBHelper.find();

    }
    public void clear(){
        if(chatSessionList != null){
            chatSessionList.clear();
        }
    }

    public void updateSession(PrivateChatMsg message, boolean isRead, PrivateChatHelper chatHelper) {
        boolean isNew = false;
        ChatSession session = findSession(message.getSessionid());
        if (session == null) {
            isNew = true;
            session = new ChatSession();//创建对象
            session.setName(message.getGroupName());
        } else {
            if (!AppUtil.isPrivateType(message.getSessionType()) || message.getType() == ChatMsgType.Chat_Update_GroupName) { //是群聊,或者修改过了群姓名
                session.setName(message.getGroupName());
            }
        }
        session.setSessionid(message.getSessionid());
        PrivateChatMsg msgExtend = (PrivateChatMsg) message.copy();
        msgExtend.setContent(AppUtil.buildMessagePreview(msgExtend, message.getSessionType()));
        session.setPrivateChatMsg(msgExtend);
        session.setTime(message.getTime());
        session.setType(message.getSessionType());

        if (msgExtend.getType() == ChatMsgType.Dynamic || msgExtend.getType() == ChatMsgType.Dynamic_New) {
            updateDynamicNoreads(message, session);
        } else { //如果修改过了群姓名，未读的消息数目不增加
            if(message.getType() == ChatMsgType.Chat_Update_GroupName) {
            } else{
                if (isRead || UserManager.getInstance().isCurrentUser(message.getFromId())) {
                    session.setNoreads(0);
                } else {
                    session.setNoreads(session.getNoreads() + 1);
                }
            }
        }

        session.setTop(session.getTop());
        session.setDisturb(session.getDisturb());
        session.setContacts(session.getContacts());
        session.setStatus(1);
        if (isNew) {
            seesionDBHelper.save(session);
            chatSessionList = seesionDBHelper.find();
        } else {
            seesionDBHelper.update(session);
        }
        Logger.debug("session--------->" + session);
        if(chatHelper != null) {
            ArrayList<ChatSession> arrayList = chatHelper.getOfflineSessions();
            if (arrayList.contains(session)) {
                arrayList.set(arrayList.indexOf(session), session);
            } else {
                arrayList.add(session);
            }

            offlineCount++;
            if (chatHelper.getOfflineMessageCount() == offlineCount || chatHelper.getOfflineMessageCount() == 0) {
                for (ChatSession session1 :chatHelper.getOfflineSessions()){
                    onChatSession(session1);
                }
                chatHelper.getOfflineSessions().clear();
                offlineCount = 0;
                chatHelper.setOfflineMessageCount(0);
            }
        } else {
            onChatSession(session);
        }
    }

    private void updateDynamicNoreads(PrivateChatMsg message, ChatSession session){
        Object[] objects = AppUtil.parseMessageExtras(message);
        if(objects!=null && objects.length>1) {
            String user_pic = String.valueOf(objects[0]);
            int num = (Integer)objects[1];           //动态消息数目
            String ostype = String.valueOf(objects[2]);  //发送端系统类型
            int count = num + session.getNoreads();

            session.setNoreads(count);
            session.setLastDynamicHeadUrl(user_pic);
            session.setOstype(ostype);

            seesionDBHelper.updateNoRead(session.getSessionid(), count);

        }
    }

    public void registerChatSessionListener(ChatSessionListener listener) {
        chatSessionListeners.add(listener);
    }

    public void unregisterChatSessionListener(ChatSessionListener listener) {
        chatSessionListeners.remove(listener);
    }

    public ChatSeesionHelper(Context context) {

    }

    public int getMsgNoReadCount(){
        return seesionDBHelper.findNotReadCount();
    }

    public void unregisterAllListener(){
        chatSessionListeners.clear();
    }

    public ChatSession findSession(String sessionId){
        return seesionDBHelper.findSession(sessionId);
    }

    public void onChatSession(final ChatSession session) {
        PrivateChatMsg chatMsg = session.getPrivateChatMsg();
        if(chatMsg != null && chatMsg.getType() == ChatMsgType.Dynamic_New && OSTYPE_IOS.equals(session.getOstype())){  //iOS端的新动态不通知
            return;
        }
        if (chatSessionListeners != null) {
            for(ChatSessionListener listener:chatSessionListeners){
                try {
                    listener.onSessionRemoved(JsonUtil.toJson(session).toString());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            onUpMsgNoReadCount();
        }
    }

    /**未读消息更新**/
    private void onUpMsgNoReadCount(){
        if(chatSessionListeners != null){
            Iterator<ChatSessionListener> it = chatSessionListeners.iterator();
            while(it.hasNext()){
                try{
                    it.next().onSessionsChanged();
                } catch(RemoteException e){
                    e.printStackTrace();
                    it.remove();
                }
            }
        }
    }

    public void cleanNoReadCount(String seesionId){
        ChatSession chatSession = findSession(seesionId);
        if (chatSession != null) {
            chatSession.setNoreads(0);
        }
        onUpMsgNoReadCount();
    }

    public void removeChatSession(String sessionId) {
        if(chatSessionList != null){
            for (int i = 0  ; i < chatSessionList.size(); i++) {
                if(chatSessionList.get(i).getSessionid().equals(sessionId)){
                    chatSessionList.remove(i);
                    onUpMsgNoReadCount();
                    return;
                }
            }
        }
    }

}
