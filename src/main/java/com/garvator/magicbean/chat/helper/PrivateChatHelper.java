/*
 * Runs one user's XMPP chat over Smack. Once the connection is up, initUserChat logs in, drains
 * offline messages, announces presence, installs a one-to-one chat listener and rejoins the
 * current room. Sessions for which AppUtil.isPrivateType holds use MultiUserChat rooms; the others
 * use plain chat messages. Messages from chats, the current room, a temporary send room and the
 * offline store all end in onProcessMessage. It parses each into a PrivateChatMsg, drops some
 * kinds and hands the rest to onChatMessage. isRejoin, shared with RejoinTask, governs the
 * 3-second retry loop for failed room joins.
 */
package com.garvator.magicbean.chat.helper;

import android.text.TextUtils;

import com.garvator.magicbean.chat.config.PrivateChatConfiguration;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.fragment.DynamicListFragment;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.util.UserPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.OfflineMessageManager;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class PrivateChatHelper extends ChatHelper<PrivateChatConfiguration, PrivateChatMsg> {

    /**
     * Room of the current session; set by joinRoom and cleared by leaveRoom.
     */
    private MultiUserChat multiUserChat;

    /**
     * Room joined only for the length of one send to a session other than the current one.
     */
    private MultiUserChat newMultiUserChat;

    /**
     * Empty when no session is open; closeSession resets it to empty.
     */
    private String currentSessionId = "";

    /**
     * Listener added to multiUserChat, kept so leaveRoom can remove the same one.
     */
    private PacketListener packetListener;

    /**
     * Listener added to newMultiUserChat, kept so leaveNewRoom can remove it.
     */
    private PacketListener newPacketListener;

    private ChatManager chatManager;

    /**
     * Kept with chatManager so a later login can unregister it before adding a new one.
     */
    private ChatManagerListener chatManagerListener;

    // 获取的离线消息总数
    private int offlineMessageCount = 0;

    // 获取的离线会话列表
    private ArrayList<ChatSession> offlineSessions;

    /**
     * Read by RejoinTask when its delay ends. openSession sets it and closeSession clears it, so a
     * closed session stops retrying.
     */
    boolean isRejoin = true;

    private int currentSessionType = 1;

    @Override
    public void init(PrivateChatConfiguration builder) {
        super.init(builder);
        if (connectionConfig != null) {
            // Presence is not sent on login, so offline messages can be fetched first;
            // getOfflineMessage sends available presence itself once they are handled.
            connectionConfig.setSendPresence(false);
        }
    }

    @Override
    protected void initUserChat() throws XMPPException {
        // The user ID, as a string, is the login name. A failed login throws XMPPException to the
        // caller, and ConnectTask turns that into a reconnect.
        if (!xmppConnection.isAuthenticated()) {
            xmppConnection.login(chatConfig.getUserID() + "", chatConfig.getUserPass());
        }
        // Offline messages are handled and presence is sent before the live chat listener is
        // installed. The room is left before it is rejoined, so the old MultiUserChat is dropped.
        if (xmppConnection.isAuthenticated()) {
            getOfflineMessage();
            doMessageListener();
            if (AppUtil.isPrivateType(currentSessionType)) {
                leaveRoom();
                joinRoom(currentSessionId);
            }
            Logger.debug(chatConfig.getUserName() + " ok");
        }
    }

    private void doMessageListener() {
        // On a reconnect the old listener is removed from the previous manager, so it does not
        // stay registered beside the new one.
        if (chatManager != null && chatManagerListener != null) {
            chatManager.removeChatListener(chatManagerListener);
            chatManager = null;
        }
        chatManager = xmppConnection.getChatManager();
        chatManagerListener = new PrivateChatManagerListener(this);
        chatManager.addChatListener(chatManagerListener);
    }

    public boolean sendMessage(PrivateChatMsg msg) {
        return sendMessage(msg.getSessionid(), msg.getType(), msg.getContent(), msg.getData(), msg.getGroupName(), msg.getFromName(), msg.getSessionType());
    }

    /**
     * 发送消息
     */
    protected boolean sendMessage(String sessionId, int msgType, String content, String data, String groupName, String fromName, int sessionType) {
        // Without a live connection nothing is sent: the connection is torn down and restarted and
        // false is returned. The message is not queued.
        if (xmppConnection != null && isConnected()) {
            Message sendMessage = new Message();
            // Receivers use this random packet ID as the message uuid in parseMessage.
            sendMessage.setPacketID(UUID.randomUUID().toString());
            if (!AppUtil.isPrivateType(sessionType)) {
                sendMessage.setTo(sessionId + "@" + xmppConnection.getServiceName());
                sendMessage.setType(Message.Type.chat);
            } else {
                sendMessage.setTo(sessionId + "@chatgroup." + xmppConnection.getServiceName());
                sendMessage.setType(Message.Type.groupchat);
                sendMessage.setProperty("msg_groupname", groupName);
            }
            sendMessage.setFrom(chatConfig.getUserID() + "@" + xmppConnection.getServiceName());
            // These property keys are the same ones parseMessage reads on the receiving side.
            sendMessage.setProperty("msg_type", msgType);
            sendMessage.setProperty("msg_formname", fromName);
            if (data != null) {
                sendMessage.setProperty("msg_data", data);
            }
            sendMessage.setBody(content);
            if (AppUtil.isPrivateType(sessionType)) {
                // Sending into a room other than the current one joins it only for this send. The
                // finally block leaves it on every outcome, and true is returned only after a send
                // that did not throw.
                if (!sessionId.equals(currentSessionId)) {
                    // 不是当前房间时临时加入，发送后离开
                    joinNewRoom(sessionId);
                    try {
                        if (newMultiUserChat == null || !newMultiUserChat.isJoined()) {
                            return false;
                        }
                        newMultiUserChat.sendMessage(sendMessage);
                    } catch (XMPPException e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        leaveNewRoom();
                    }
                    return true;
                }
                // For the current room a send happens only if the join has completed; otherwise
                // false is returned.
                if (multiUserChat != null && multiUserChat.isJoined()) {
                    try {
                        multiUserChat.sendMessage(sendMessage);
                        return true;
                    } catch (XMPPException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    xmppConnection.sendPacket(sendMessage);
                    return true;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    disconnect(false);
                    connection();
                }
            }
        } else {
            disconnect(false);
            connection();
        }
        return false;
    }

    /**
     * 接收私聊消息的回调处理
     *
     * @param chat     消息处理者的管理类
     * @param messages 消息
     */
    final void onProcessMessage(Chat chat, Message messages) {
        onProcessMessage(messages);
    }

    private PrivateChatMsg parseMessage(Message messages) {
        Logger.info("from_name-->:" + messages.getProperty("msg_formname") + ",msgtype:" + messages.getType() + ",from:" + messages.getFrom() + ",group_name:" + messages.getProperty("msg_groupname"));
        PrivateChatMsg value = new PrivateChatMsg();
        // The packet ID becomes the message uuid, with a fresh UUID when the sender set none.
        if (TextUtils.isEmpty(messages.getPacketID())) {
            value.setUuid(UUID.randomUUID().toString());
        } else {
            value.setUuid(messages.getPacketID());
        }
        // msg_formname and msg_type must be present, and msg_type must be an integer. Otherwise an
        // exception is thrown here, and onProcessMessage logs it and drops the message.
        value.setFromName(messages.getProperty("msg_formname").toString());
        value.setType(Integer.parseInt(messages.getProperty("msg_type").toString()));
        value.setContent(messages.getBody());

        String from_id;
        String sessionId;
        String from = messages.getFrom();
        if (messages.getType().equals(Message.Type.groupchat) || from.contains("chatgroup")) {
            sessionId = from.substring(0, from.indexOf("@"));
            from_id = from.substring(from.lastIndexOf("/") + 1, from.length());
            value.setSessionid(sessionId);
            value.setGroupName(messages.getProperty("msg_groupname").toString());
            value.setSessionType(2);
        } else {
            // Direct message: for a from of 55@host/res, the sender and session are both 55, the
            // session type is 1 and the group name is the sender's name.
            from_id = from.substring(0, from.indexOf("@"));
            value.setSessionType(1);
            // Messages from admin get their session type, and for some types their session id,
            // from updateSessionType.
            if (from_id.equals("admin")) {
                from_id = updateSessionType(value, from_id);
            }
            value.setSessionid(from_id);
            value.setGroupName(value.getFromName());
        }
        value.setFromId(from_id);
        if (messages.getProperty("msg_data") != null) {
            value.setData(messages.getProperty("msg_data").toString());
        }
        value.setTime(getMsgTime(messages));
        Logger.info(value.toString());
        return value;
    }

    private String updateSessionType(PrivateChatMsg value, String from_id) {
        // The admin message's type becomes its session type. Types 6, 7, 8 and 12 map to fixed ids
        // from ApiKeys, so all messages of one such type share a session. Type 11 triggers a
        // deletion, and other types keep admin as the id.
        value.setSessionType(value.getType());
        switch (value.getType()) {
            case 6:
                from_id = ApiKeys.uuidVariant6;
                break;
            case 7:
                from_id = ApiKeys.uuidVariant7;
                break;
            case 8:
                from_id = ApiKeys.uuidVariant8;
                break;
            case 11: // 动态删除
                doDynamicDelete(value);
                break;
            case 12:
                from_id = ApiKeys.uuidVariant12;
                break;
            default:
                break;
        }
        return from_id;
    }

    /**
     * 处理动态删除
     *
     * @param value
     */
    private void doDynamicDelete(PrivateChatMsg value) {
        String key;
        UserManager manager = UserManager.getInstance();
        // Nothing is done unless a user is logged in, since the stored page is keyed by that
        // user's ID.
        if (manager.isLoggedIn()) {
            key = String.valueOf(UserManager.getInstance().getUserEntity().getUserId());
        } else {
            return;
        }
        String data = UserPrefs.getString2(key, "");
        // The stored value is a CommentPage in JSON; an empty value means there is nothing to
        // update.
        if (!TextUtils.isEmpty(data)) {
            CommentPage commentPage = (CommentPage) JsonUtil.fromJson(CommentPage.class, data);
            if (commentPage != null && commentPage.getItems() != null) {
                // A CommentItem holding the message content as its id is passed to List.remove,
                // which matches through CommentItem's equals. The page is then saved back under
                // the same key.
                CommentItem commentItem = new CommentItem();
                commentItem.setId(value.getContent());
                commentPage.getItems().remove(commentItem);
                UserPrefs.saveString(key, JsonUtil.toJson(commentPage).toString());
            }
        }
    }

    /**
     * 接受私聊消息 回调处理
     *
     * @param messages
     */
    final void onProcessMessage(Message messages) {
        if (messages != null) {
            // Only chat and groupchat messages carrying msg_type are processed; anything else is
            // ignored.
            if (messages.getType().equals(Message.Type.chat) || messages.getType().equals(Message.Type.groupchat)) {
                if (messages.getProperty("msg_type") != null) {
                    try {
                        PrivateChatMsg value = parseMessage(messages);
                        // Session type 11 is not delivered; it only serves the deletion done
                        // during parsing. Type 8 with a time before
                        // DynamicListFragment.refresh_time is dropped.
                        if (value.getSessionType() == 11) {
                            return;
                        }
                        if (value.getSessionType() == 8 && value.getTime() < DynamicListFragment.refresh_time) {
                            return;
                        }
                        onChatMessage(value);
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            } else if (messages.getType().equals(Message.Type.error)) {
            }
        }
    }

    /**
     * 获取离线消息
     */
    private void getOfflineMessage() {
        OfflineMessageManager offlineMessageManager = new OfflineMessageManager(xmppConnection);
        try {
            // The session list is replaced with an empty one on each call and is not filled here.
            // The count keeps growing across logins unless setOfflineMessageCount resets it.
            offlineSessions = new ArrayList<ChatSession>();
            Iterator<Message> offlineMessages = offlineMessageManager.getMessages();
            Message message;
            while (offlineMessages.hasNext()) {
                message = offlineMessages.next();
                offlineMessageCount++;
                // Each offline message takes the same path as a live one before all of them are
                // deleted from the server.
                onProcessMessage(message);
            }
            //处理完后，删除所有离线消息
            offlineMessageManager.deleteMessages();
        } catch (Exception e) {
            Logger.error(e);
        }
        //设置用户在线
        Presence presence = new Presence(Presence.Type.available);
        // Available presence is sent even when fetching offline messages failed.
        xmppConnection.sendPacket(presence);
    }

    public int getOfflineMessageCount() {
        return offlineMessageCount;
    }

    public void setOfflineMessageCount(int count) {
        this.offlineMessageCount = count;
    }

    public ArrayList<ChatSession> getOfflineSessions() {
        return offlineSessions;
    }

    @Override
    public void disconnect(boolean state) {
        // Unavailable presence is sent first, while the connection is still authenticated, and
        // then the base class disconnects.
        if (xmppConnection != null && xmppConnection.isAuthenticated()) {
            Presence presence = new Presence(Presence.Type.unavailable);
            xmppConnection.sendPacket(presence);
        }
        super.disconnect(state);
    }

    /**
     * 开启会话(进入聊天房间)
     *
     * @param sessionId 会话ID或房间号
     */
    public void openSession(String sessionId, int sessionType) {
        Logger.debug("openSession " + sessionId);
        // The current room is left only when a non-empty id is given.
        if (!TextUtils.isEmpty(sessionId)) {
            closeSession(currentSessionId);
        }
        currentSessionId = sessionId;
        currentSessionType = sessionType;
        // Only room sessions join. isRejoin is set first, so a failed join keeps retrying.
        if (AppUtil.isPrivateType(currentSessionType)) {
            isRejoin = true;
            joinRoom(sessionId);
        }
    }

    /**
     * 加入聊天房间
     *
     * @param rid 房间号
     */
    final void joinRoom(final String rid) {
        try {
            if (xmppConnection != null) {
                // The listener is added before join so messages delivered while joining reach
                // onProcessMessage; the user ID is used as the nickname.
                multiUserChat = new MultiUserChat(xmppConnection, rid + "@chatgroup." + xmppConnection.getServiceName());
                packetListener = new RoomPacketListener(this);
                multiUserChat.addMessageListener(packetListener);
                multiUserChat.join(chatConfig.getUserID() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure schedules a retry after 3000 ms, and this keeps repeating while isRejoin
            // stays true.
            reJoinRoom(rid);
        }
    }

    private void reJoinRoom(final String rid) {
        handler.postDelayed(new RejoinTask(this, rid), 3000);
    }

    /**
     * 加入新房间
     *
     * @param rid 房间号
     */
    private void joinNewRoom(final String rid) {
        try {
            if (xmppConnection != null) {
                // Unlike joinRoom, a failure here is only printed and not retried; sendMessage
                // checks isJoined afterwards and returns false.
                newMultiUserChat = new MultiUserChat(xmppConnection, rid + "@chatgroup." + xmppConnection.getServiceName());
                newPacketListener = new NewRoomPacketListener(this);
                newMultiUserChat.addMessageListener(newPacketListener);
                newMultiUserChat.join(chatConfig.getUserID() + "");
            }
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * 离开新房间
     */
    private void leaveNewRoom() {
        try {
            if (newMultiUserChat != null) {
                newMultiUserChat.leave();
                newMultiUserChat.removeMessageListener(newPacketListener);
                newPacketListener = null;
                newMultiUserChat = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离开当前房间
     */
    final void leaveRoom() {
        try {
            if (multiUserChat != null) {
                // The fields are cleared after leaving, so sendMessage sees no current room until
                // the next join.
                multiUserChat.leave();
                multiUserChat.removeMessageListener(packetListener);
                packetListener = null;
                multiUserChat = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭会话 (离开当前房间)
     *
     * @param sessionId 会话ID或房间号
     */
    public void closeSession(String sessionId) {
        Logger.debug("closeSession " + sessionId);
        // Only the current session is closed. isRejoin is cleared so a pending RejoinTask does
        // nothing. sessionId must not be null.
        if (sessionId.equals(currentSessionId)) {
            isRejoin = false;
            currentSessionId = "";
            currentSessionType = 1;
            leaveRoom();
        }
    }

}
