/*
 * Implements the service's remote binder: it builds a PrivateChatHelper connection from the
 * logged-in user and tracks per-conversation remote listeners. An outgoing message is built by
 * createChatMsg, then sendMessage saves it and forwards it through onProcessMessage, updates its
 * session, and either sends it or hands a local file to ChatFileUploadHelper. Status changes go
 * through onStatus to the database, the session helper and the listener. Incoming messages reach
 * IncomingMessageListener, which calls back into updateGroupMembers, onProcessMessage and
 * isCurrentChat. The database and upload helpers are created only in init, which runs from
 * connection when a user is logged in.
 */
package com.garvator.magicbean.chat.service;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garvator.magicbean.ChatMessageListener;
import com.garvator.magicbean.ChatServiceStub;
import com.garvator.magicbean.ChatSessionListener;
import com.garvator.magicbean.chat.config.PrivateChatConfiguration;
import com.garvator.magicbean.chat.db.ChatGroupMemberDBHelper;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.entity.ChatGroupMember;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.helper.ChatFileUploadHelper;
import com.garvator.magicbean.chat.helper.ChatSeesionHelper;
import com.garvator.magicbean.chat.helper.NotificationHelper;
import com.garvator.magicbean.chat.helper.PrivateChatHelper;
import com.garvator.magicbean.chat.listener.OnChatFileUploadListener;
import com.garvator.magicbean.chat.listener.OnChatMessageListener;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.config.ServerConfig;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ChatServiceBinderAIDL extends ChatServiceStub {

    /**
     * Server fields are set in the constructor and passed to chatHelper.init. The user id, name
     * and token are written later, each time init runs.
     */
    PrivateChatConfiguration chatConfiguration;

    /**
     * Null until init has run; onProcessMessage and onStatus use it.
     */
    ChatMsgDBHelper chatMsgHelper;

    private ChatFileUploadHelper chatFileUploadHelper;

    Context context;

    PrivateChatHelper chatHelper;

    NotificationHelper notificationHelper;

    private ChatGroupMemberDBHelper chatGroupMemberDBHelper;

    ChatSeesionHelper chatSeesionHelper;

    /**
     * Remote conversation listeners, keyed by each listener's getUserName. Lookups pass a session
     * id, so a conversation finds its listener only when that user name equals the session id.
     */
    private HashMap<String, ChatMessageListener> listenerHashMap;

    public ChatServiceBinderAIDL(Context context) {
        this.chatConfiguration = new PrivateChatConfiguration();
        this.chatHelper = new PrivateChatHelper();
        this.listenerHashMap = new HashMap<>();
        this.context = context;
        this.chatConfiguration.setChatServerIP(ServerConfig.channel);
        this.chatConfiguration.setChatServerPort(ServerConfig.versionCode);
        this.chatHelper.init(chatConfiguration);
        // Java runs field initializers before the constructor body, so messageListener (declared
        // further down) is already built here.
        this.chatHelper.setOnChatMessageListener(messageListener);
        this.chatSeesionHelper = new ChatSeesionHelper(context);
        this.notificationHelper = new NotificationHelper(context);
    }

    /**
     * Reloads every per-user helper for the current user ID, so a new login through onLogin gets
     * database helpers and sessions for that user instead of the previous one.
     */
    private void init() {
        UserInfo3 user = UserManager.getInstance().getUserEntity();
        chatConfiguration.setUserID(user.getId());
        chatConfiguration.setUserName(user.getNickname());
        chatConfiguration.setUserPass(user.getToken());
        chatMsgHelper = new ChatMsgDBHelper(context, chatConfiguration.getUserID());
        chatGroupMemberDBHelper = new ChatGroupMemberDBHelper(context, chatConfiguration.getUserID());
        chatFileUploadHelper = new ChatFileUploadHelper(onChatFileUploadListener, chatConfiguration.getUserID());
        chatSeesionHelper.loadAll(context, chatConfiguration.getUserID());
    }

    public void connection() {
        // UserManager is initialised before isLoggedIn is checked. When nobody is logged in,
        // neither init nor the connection happens, and the helpers keep their earlier values (null
        // on first start).
        UserManager.getInstance().init(context);
        if (UserManager.getInstance().isLoggedIn()) {
            init();
            chatHelper.connection();
        }
    }

    /**
     * Builds an outgoing message from the current user. A null or empty uuid is replaced with a
     * random UUID, the time is the current time in milliseconds, and the status starts at 4.
     */
    private PrivateChatMsg createChatMsg(String uuid, String such_sessionId, String other_name, int content_type, String content, String content_data, String from_name, int session_type) {

        PrivateChatMsg chatMsg = new PrivateChatMsg();
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
        }
        chatMsg.setUuid(uuid);
        chatMsg.setSessionid(such_sessionId);
        chatMsg.setFromId(String.valueOf(chatConfiguration.getUserID()));
        Logger.info("send from_name:" + from_name + ",session_id:" + such_sessionId + ",userId:" + chatConfiguration.getUserID() + ",toName:" + other_name);
        chatMsg.setFromName(from_name);
        chatMsg.setGroupName(other_name);
        chatMsg.setContent(content);
        chatMsg.setType(content_type);
        chatMsg.setTime(new Date().getTime());
        chatMsg.setStatus(4);
        chatMsg.setData(content_data);
        chatMsg.setSessionType(session_type);
        return chatMsg;
    }

    @Override
    public void reSendMessage(String uuid, String such_sessionId, String other_name, int content_type, String content, String content_data, String from_name, int session_type) {
        PrivateChatMsg chatMsg = createChatMsg(uuid, such_sessionId, other_name, content_type, content, content_data, from_name, session_type);
        // The resend flag is true only when createChatMsg kept the given uuid. With uuid null, a
        // new UUID is generated, equals(null) is false, and the message is handled like a new
        // send.
        this.sendMessage(chatMsg, other_name, chatMsg.getUuid().equals(uuid));
    }

    private void sendMessage(PrivateChatMsg chatMsg, String other_name, boolean reSend) {
        Logger.info("send------------->" + chatMsg + ",toName--------->" + other_name);
        // A resend skips onProcessMessage, so no new row is saved and the conversation listener
        // does not get the message again.
        if (!reSend) {
            sendMessageListener(chatMsg, other_name);
        }
        // The session is updated before any send attempt, with true as the second argument for
        // outgoing messages.
        chatSeesionHelper.updateSession(chatMsg, true, null);
        // For types 2 and 3, content holds either a URL or a local file path.
        switch (chatMsg.getType()) {
            case 2:
            case 3:
                // local files are uploaded first, remote URLs are sent directly
                if (chatMsg.getContent().indexOf("http://") == 0 || chatMsg.getContent().indexOf("https://") == 0) {
                    // Status becomes 6 when chatHelper.sendMessage returns true and 5 otherwise;
                    // onStatus then stores and reports it.
                    if (chatHelper.sendMessage(chatMsg))
                        chatMsg.setStatus(6);
                    else
                        chatMsg.setStatus(5);
                    onStatus(chatMsg);
                } else if (new File(chatMsg.getContent()).exists()) {
                    // Status 2 is reported before the upload starts. Later outcomes arrive through
                    // onChatFileUploadListener, which FileUploadCallback handles.
                    chatMsg.setStatus(2);
                    onStatus(chatMsg);
                    chatFileUploadHelper.uploadFile(chatMsg);
                } else {
                    // Content that is neither an http(s) URL nor an existing file gets status 5
                    // without a send attempt.
                    chatMsg.setStatus(5);
                    onStatus(chatMsg);
                }
                break;
            default:
                if (chatHelper.sendMessage(chatMsg))
                    chatMsg.setStatus(6);
                else
                    chatMsg.setStatus(5);
                onStatus(chatMsg);
                break;
        }
    }

    @Override
    public void sendMessage(String such_sessionId, String other_name, int content_type, String content, String content_data, String from_name, int session_type) {
        PrivateChatMsg chatMsg = createChatMsg(null, such_sessionId, other_name, content_type, content, content_data, from_name, session_type);
        sendMessage(chatMsg, other_name, false);
    }


    /**
     * 消息监听
     */
    OnChatMessageListener<PrivateChatMsg> messageListener = new IncomingMessageListener(this);


    /**
     * Given to ChatFileUploadHelper in init. It routes upload progress, success and failure back
     * into this binder.
     */
    private OnChatFileUploadListener<PrivateChatMsg> onChatFileUploadListener = new FileUploadCallback(this);


    private void sendMessageListener(PrivateChatMsg chatMsg, String other_name) {

        // Outgoing messages take the same store-and-forward path as incoming ones.
        onProcessMessage(chatMsg);
    }


    /**
     * 消息发送状态
     */
    final void onStatus(PrivateChatMsg chatMsg) {
        // The status is always written to the database. Session listeners are refreshed only when
        // this message is the session's latest one, matched by uuid.
        chatMsgHelper.updateStatus(chatMsg.getUuid(), chatMsg.getStatus());
        ChatSession session = chatSeesionHelper.findSession(chatMsg.getSessionid());
        if (session != null) {
            PrivateChatMsg msg = session.getPrivateChatMsg();
            if (msg != null && !TextUtils.isEmpty(msg.getUuid()) && msg.getUuid().equals(chatMsg.getUuid())) {
                chatSeesionHelper.onChatSession(session);
            }
        }
        // The open conversation is told of the new status; a RemoteException is only printed.
        ChatMessageListener listener = findChatMessageListener(chatMsg.getSessionid());
        if (listener != null) {
            try {
                listener.onStatusChanged(chatMsg.getUuid(), chatMsg.getStatus());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新群成员
     */
    final void updateGroupMembers(PrivateChatMsg msg) {
        // Runs only for session types that AppUtil.isPrivateType accepts. A sender not yet stored
        // for this session is inserted; otherwise its name in the group is updated from the
        // message.
        if (AppUtil.isPrivateType(msg.getSessionType())) {
            if (chatGroupMemberDBHelper.findUser(msg.getSessionid(), msg.getFromId() + "").size() == 0) {
                chatGroupMemberDBHelper.save(createGroupMember(msg));
            } else {
                chatGroupMemberDBHelper.updateNameInGroup(msg.getSessionid(), msg.getFromName(), msg.getFromId());
            }
        }
    }


    @Override
    public void registerChatMessageListener(ChatMessageListener l) throws RemoteException {
        // A null listener or one with an empty user name is ignored. Unregistering first closes
        // any session already open under that name before the new listener replaces it. Then the
        // unread count is cleared and the session is opened with the listener's unread count.
        if (l != null && !TextUtils.isEmpty(l.getUserName())) {
            unregisterChatMessageListener(l);
            listenerHashMap.put(l.getUserName(), l);
            chatSeesionHelper.cleanNoReadCount(l.getUserName());
            chatHelper.openSession(l.getUserName(), l.getUnreadCount());
        }
    }

    @Override
    public void unregisterChatMessageListener(ChatMessageListener chatMessageListener) throws RemoteException {
        // Acts only when the name is registered. The session is closed before the map entry is
        // removed.
        if (chatMessageListener != null && listenerHashMap != null && listenerHashMap.containsKey(chatMessageListener.getUserName())) {
            chatHelper.closeSession(chatMessageListener.getUserName());
            listenerHashMap.remove(chatMessageListener.getUserName());
        }
    }

    @Override
    public void registerChatSessionListener(ChatSessionListener sessionListener) {
        chatSeesionHelper.registerChatSessionListener(sessionListener);
    }

    @Override
    public void unregisterChatSessionListener(ChatSessionListener sessionListener) {
        chatSeesionHelper.unregisterChatSessionListener(sessionListener);
    }

    @Override
    public void unregisterAllListener() {
        // Empties the conversation map and the session helper's listeners in one call.
        listenerHashMap.clear();
        chatSeesionHelper.unregisterAllListener();
    }

    @Override
    public void removeChatSession(String session_id) {
        chatSeesionHelper.removeChatSession(session_id);
    }

    @Override
    public void onLogin() {
        // Drops the old connection with exit set to false. connection then re-runs init for the
        // newly logged-in user.
        disconnect(false);
        connection();
    }

    @Override
    public void onLogout() {
        // Disconnects with exit set to true and clears the sessions held in memory.
        disconnect(true);
        chatSeesionHelper.clear();
    }

    /**
     * Returns the live listener registered under session_id, or null. A dead remote listener is
     * removed and its session closed. Any other RemoteException returns null but keeps the entry.
     * A listener whose name no longer equals session_id is unregistered.
     */
    final ChatMessageListener findChatMessageListener(String session_id) {
        ChatMessageListener listener = null;
        if (listenerHashMap != null && listenerHashMap.containsKey(session_id)) {
            listener = listenerHashMap.get(session_id);
            boolean canContinue = true;
            try {
                // When getUserName throws, canContinue stays true, so the mismatch branch below
                // runs only for a reachable listener. DeadObjectException is a RemoteException
                // subclass, so it must be caught first.
                canContinue = session_id.equals(listener.getUserName());
            } catch (DeadObjectException e) {
                e.printStackTrace();
                chatHelper.closeSession(session_id);
                listenerHashMap.remove(session_id);
                listener = null;
            } catch (RemoteException e) {
                e.printStackTrace();
                listener = null;
            }
            // drop listeners whose remote side is gone or no longer matches
            if (!canContinue) {
                try {
                    unregisterChatMessageListener(listener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                listener = null;
            }
        }
        return listener;
    }

    /**
     * Builds a member row for the sender: session id, display name and sender id, all taken from
     * the message.
     */
    public ChatGroupMember createGroupMember(PrivateChatMsg chatMsg) {
        ChatGroupMember chatGroupMember = new ChatGroupMember();
        chatGroupMember.setSessionid(chatMsg.getSessionid());
        chatGroupMember.setName(chatMsg.getFromName());
        chatGroupMember.setMid(chatMsg.getFromId());
        return chatGroupMember;
    }

    /**
     * Stores the message, then forwards it to the conversation's listener when one is open.
     * Session types 7, 8 and 12 go through updateMessage instead of save.
     */
    public void onProcessMessage(PrivateChatMsg chatMsg) {
        //消息去重
        List<Integer> sessionType = new ArrayList<>();
        sessionType.add(7);
        sessionType.add(8);
        sessionType.add(12);
        if (sessionType.contains(chatMsg.getSessionType())) {
            chatMsgHelper.updateMessage(chatMsg);
        } else {
            chatMsgHelper.save(chatMsg);
        }
        try {
            ChatMessageListener l = findChatMessageListener(chatMsg.getSessionid());
            if (l != null) {
                // The message crosses the binder as a JSON string.
                l.onMessageReceived(JsonUtil.toJson(chatMsg).toString());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    final boolean isCurrentChat(String session_id) {
        // True only when a live listener exists for the session. IncomingMessageListener passes
        // this to updateSession.
        return findChatMessageListener(session_id) != null;
    }

    @Override
    public void upCurrentUserName(String userName) {
        // Changes only the name in chatHelper's configuration. A null name, helper or config is
        // ignored.
        if (userName != null && chatHelper != null && chatHelper.getConfig() != null)
            chatHelper.getConfig().setUserName(userName);
    }

    @Override
    public int getMsgNoReadCount() {
        return chatSeesionHelper.getMsgNoReadCount();
    }

    public void disconnect(boolean exit) {
        // ChatService.onDestroy and onLogout pass true here; onLogin passes false before
        // reconnecting.
        chatHelper.disconnect(exit);
    }

    public boolean isConnected() {
        return chatHelper.isConnected();
    }
}
