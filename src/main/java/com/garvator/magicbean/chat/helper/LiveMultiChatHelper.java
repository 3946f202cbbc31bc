/*
 * Live-room helper that gives a user with no name an anonymous nickname before joining the room.
 * It turns each received room message into a ChatMsg and routes it by the sender id parsed from
 * the address. A message from id "0" reaches onChatMessage only if it is not from id "0"; from id
 * "0" it is dropped unless the sender name is "admin", in which case an AdminMessageRunnable is
 * posted to the handler. resetUserInfo joins the already open room again under a new identity and
 * clears the anonymous flag.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatMsg;
import com.garvator.magicbean.chat.listener.OnMultiChatSystemMessageListener;
import com.garvator.magicbean.common.navigation.Logger;

import java.util.UUID;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

public class LiveMultiChatHelper extends MultiChatHelper<ChatMsg> implements ILiveMultiChatHelper {
    /**
     * Prefix of generated anonymous user names; chatJoin also tests it to tell whether a
     * configured name was generated earlier.
     */
    private static final String ANONYMOUS_NAME = "|anonymous|";
    private boolean isAnonymous = false;

    OnMultiChatSystemMessageListener listener;

    @Override
    protected void chatJoin() {
        //用户不存在时分配匿名昵称
        if (chatConfig.getUserName() == null) {
            // With no user name, the id becomes 0 and the name becomes the prefix plus a random
            // UUID. The nickname is then "|anonymous|<uuid>|0|<millis>", which parseUserInfo reads
            // back as id "0".
            chatConfig.setUserID(0);
            String anonymousName = ANONYMOUS_NAME + UUID.randomUUID().toString();
            chatConfig.setUserName(anonymousName);
            isAnonymous = true;
        } else {
            // A name kept from an earlier anonymous join still starts with the prefix, so the flag
            // is set again here.
            isAnonymous = chatConfig.getUserName().startsWith(ANONYMOUS_NAME);
        }

        super.chatJoin();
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
                // For example, a sender address ending in "/bob|1a|1700000000000" gives {"1a",
                // "bob"}; null means the address has no "|hex|" part, and the message is skipped.
                String[] params = parseUserInfo(msg.getFrom());
                if (params != null) {
                    ChatMsg chatMsg = new ChatMsg();
                    chatMsg.setFromName(params[1]);
                    chatMsg.setContent(msg.getBody());
                    chatMsg.setFromId(params[0]);
                    chatMsg.setTime(getMsgTime(msg));
                    // Anonymous senders parse to id "0", so their messages never reach
                    // onChatMessage; only an id "0" sender named "admin" is passed on, through the
                    // handler.
                    if (!"0".equals(chatMsg.getFromId())) {
                        onChatMessage(chatMsg);
                    } else if ("admin".equals(chatMsg.getFromName())) {
                        handler.post(new AdminMessageRunnable(this, msg));
                    }
                    Logger.debug(TAG,
                            " to:" + msg.getTo() + " " + chatMsg.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setOnMultiChatSystemMessageListener(OnMultiChatSystemMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void resetUserInfo(int userId, String userName) {
        if (chatConfig != null) {
            chatConfig.setUserID(userId);
            chatConfig.setUserName(userName);
            isAnonymous = false;
            if (multiUserChat != null) {
                try {
                    // The new nickname carries the new id and name plus a fresh timestamp. An
                    // XMPPException here is only printed, so the flag and config stay changed even
                    // if the join fails.
                    multiUserChat.join(getNickName(chatConfig.getUserID(), chatConfig.getUserName()));
                } catch (XMPPException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean isAnonymous() {
        return isAnonymous;
    }


}
