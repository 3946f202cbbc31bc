/*
 * Guild-room helper whose messages carry a type, optional data and a status, all tracked by the
 * message UUID used as the XMPP packet id. Outgoing messages are first shown locally through
 * onChatMessage, unless they are re-sends. Type 2 and 3 messages whose content is a local path go
 * to ChatFileUploadHelper instead of being sent directly. Received group-chat packets are compared
 * with the sender id: the user's own echo only updates a status, while other users' packets become
 * ChatMsgExtend objects. Error packets update the status of the matching packet id. Status changes
 * reach the registered listener through onStatus.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.listener.OnChatFileUploadListener;
import com.garvator.magicbean.chat.listener.OnChatMessageListener;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.session.UserManager;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

public class SociatyMultiChatHelper extends MultiChatHelper<ChatMsgExtend> {

    private OnChatFileUploadListener<ChatMsgExtend> onChatFileUploadListener =  new FileUploadListener(this);
    /**
     * Built when the helper is created, so UserManager must already have a user entity here, or
     * construction fails.
     */
    private ChatFileUploadHelper<ChatMsgExtend> chatFileUploadHelper = new ChatFileUploadHelper<ChatMsgExtend>(onChatFileUploadListener, UserManager.getInstance().getUserEntity().getId());

    final OnSociatyMultiChatHelperListener getOnSociatyMultiChatHelperListener() {
        // The registered message listener must implement OnSociatyMultiChatHelperListener,
        // otherwise this cast throws whenever a status is reported.
        return (OnSociatyMultiChatHelperListener) onChatMessageListener ;
    }

    public interface OnSociatyMultiChatHelperListener extends OnChatMessageListener<ChatMsgExtend> {
        void onStatus(String packetID, int status);

        void onUploadProgress(String packetID, float progress);
    }

    @Override
    protected void onProcessPacket(Packet packet) {
        if (packet == null) {
            return;
        }
        // 处理接收到的消息
        if (packet instanceof Message) {

            try {

                Message msg = (Message) packet;
                // 如果是群聊类型
                if (msg.getType() == Message.Type.groupchat) {
                    String[] params = parseUserInfo(msg.getFrom());
                    if (params != null) {
                        // Our own message coming back from the room is not shown again; its packet
                        // id (the UUID set when sending) only gets status 6.
                        if (params[0].equals(String.valueOf( chatConfig.getUserID()))) {
                            onStatus(msg.getPacketID(), 6);
                        } else {
                            ChatMsgExtend chatMsg = new ChatMsgExtend();
                            chatMsg.setFromName(params[1]);
                            chatMsg.setUuid(msg.getPacketID());
                            chatMsg.setContent(msg.getBody());
                            chatMsg.setFromId(params[0]);
                            chatMsg.setTime(getMsgTime(msg));
                            //解析附加消息
                            if (msg.getProperty("msg_type") != null) {
                                // The type property is read through toString and parseInt, so a
                                // non-numeric value throws and is logged by the catch below. A
                                // packet with no type property is treated as type 1.
                                chatMsg.setType(Integer.parseInt(msg.getProperty("msg_type").toString()));
                                if (msg.getProperty("msg_data") != null) {
                                    chatMsg.setData(msg.getProperty("msg_data").toString());
                                }
                            } else {
                                chatMsg.setType(1);
                            }
                            // A received type 3 message gets status 7; any other type gets 6.
                            if(chatMsg.getType() == 3){
                                chatMsg.setStatus(7);
                            } else{
                                chatMsg.setStatus(6);
                            }
                            onChatMessage(chatMsg);
                        }
                    } else {
                        Logger.debug(TAG, "Illegal recv form:" + msg.getFrom() + " to:" + msg.getTo() + " message:" + msg.getBody());
                    }
                } else if(msg.getType() == Message.Type.error) {
                    // An error reply carries the id of the packet that failed, so that message
                    // gets status 5.
                    onStatus(msg.getPacketID(), 5);
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
    }

    @Deprecated
    @Override
    public void sendMessage(String content) {
        sendMessage(1, content, null);
    }

    private ChatMsgExtend createChatMsg(String id, int type, String content, String data){
        ChatMsgExtend chatMsg = new ChatMsgExtend();
        // A null or empty id gets a new random UUID; that UUID also becomes the XMPP packet id
        // when the message is sent.
        chatMsg.setUuid(id == null || id.isEmpty() ? UUID.randomUUID().toString() : id);
        chatMsg.setFromId(String.valueOf( chatConfig.getUserID()));
        chatMsg.setFromName( chatConfig.getUserName());
        chatMsg.setContent(content);
        chatMsg.setType(type);
        chatMsg.setTime(new Date().getTime());
        chatMsg.setStatus(4);
        chatMsg.setData(data);
        return chatMsg;
    }

    public void reSendMessage(String id, int type, String content, String data) {
        ChatMsgExtend chatMsg = createChatMsg(id, type, content, data);
        // update is true only when a non-empty id was passed, because a generated UUID never
        // equals it. For example, id "abc" keeps uuid "abc" and skips the local echo, while a null
        // id makes a new local message.
        sendMessage(chatMsg, chatMsg.getUuid().equals(id));
    }

    public void sendMessage(ChatMsgExtend chatMsg, boolean update){
        if(!update) {
            onChatMessage(chatMsg);
        }
        switch (chatMsg.getType()) {
            case 2:
            case 3:
                // 本地文件先上传
                if (chatMsg.getContent().indexOf("http://") != 0 && chatMsg.getContent().indexOf("https://") != 0) {
                    File file = new File(chatMsg.getContent());
                    if (file.exists()) {
                        // Status 2 is reported before the upload starts; a missing file gets
                        // status 5 and is not sent.
                        chatMsg.setStatus(2);
                        onStatus(chatMsg.getUuid(), chatMsg.getStatus());
                        chatFileUploadHelper.uploadFile(chatMsg);
                    } else {
                        chatMsg.setStatus(5);
                        onStatus(chatMsg.getUuid(), chatMsg.getStatus());
                    }
                    break;
                }
            default:
                sendMessage(chatMsg);
        }
    }

    public void sendMessage(int type, String content, String data){
        sendMessage(createChatMsg(null, type, content, data), false);
    }

    private boolean sendMessage(final ChatMsgExtend chatMsg){
        // Needs both a connection and isConnected(); otherwise execution skips to the failure path
        // below and reports status 5.
        if(xmppConnection != null && isConnected()) {
            //发送消息
            try {
                Message message = multiUserChat.createMessage();
                // The packet id is the message UUID, so the room echo and error replies in
                // onProcessPacket can be matched to this message.
                message.setPacketID(chatMsg.getUuid());
                message.setProperty("msg_type", chatMsg.getType());
                if (chatMsg.getData() != null) {
                    message.setProperty("msg_data", chatMsg.getData());
                }
                message.setBody(chatMsg.getContent());
                multiUserChat.sendMessage(message);
                //消息发送成功
                chatMsg.setStatus(4);
                onStatus(chatMsg.getUuid(), chatMsg.getStatus());
                return true;
            } catch (XMPPException e) {
                e.printStackTrace();
            }
        }
        //消息发送失败
        chatMsg.setStatus(5);
        onStatus(chatMsg.getUuid(), chatMsg.getStatus());
        return false;
    }

    final void onStatus(String packetID, int status) {
        // Without a registered listener, status changes are not reported.
        if (getOnSociatyMultiChatHelperListener() != null) {
            getOnSociatyMultiChatHelperListener().onStatus(packetID, status);
        }
    }

}
