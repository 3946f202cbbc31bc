/*
 * Base for XMPP group-room helpers. initUserChat logs in anonymously, sends an available presence,
 * builds a MultiUserChat for the configured room name and calls chatJoin. If a member-list
 * listener is already set, it then schedules a member-list fetch. Nicknames pack user name, id and
 * join time separated by "|", and parseUserInfo recovers id and name from a sender address.
 * Subclasses turn received packets into messages in onProcessPacket. multiUserChat stays null
 * until initUserChat has run, so sendMessage and disconnect check it first.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.config.MultiChatConfiguration;
import com.garvator.magicbean.chat.entity.ChatMsg;
import com.garvator.magicbean.common.navigation.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;

public abstract class MultiChatHelper<MSGT extends ChatMsg> extends com.garvator.magicbean.chat.helper.ChatHelper<MultiChatConfiguration, MSGT> implements IMultiChatHelper<MSGT> {
    protected static final String TAG = "MultiChatConnection";
    protected static final String SPLIT_CHAR = "|";

    protected MultiUserChat multiUserChat;
    OnUserListListener onUserListListener;

    @Override
    public void setOnUserListListener(OnUserListListener onUserListListener) {
        this.onUserListListener = onUserListListener;
    }

    /**
     * 加入聊天室
     */
    protected void chatJoin() {
        // 加入聊天室
        try {
            // 根据用户昵称加入指定聊天室
            String nickName = getNickName(chatConfig.getUserID(), chatConfig.getUserName());
            // The listener is added before join, so packets that arrive while joining already
            // reach it. A failed join is passed to onError.
            multiUserChat.addMessageListener(new MessageListener(this));
            multiUserChat.join(nickName);
            Logger.debug(TAG, multiUserChat.getNickname() + "=>ok");
        } catch (XMPPException e) {
            e.printStackTrace();
            onError(e);
        }
    }

    protected String getNickName(int userId, String userName) {
        // E.g. name "bob", id 26, time 1700000000000 gives "bob|26|1700000000000"; the timestamp
        // makes each join by the same user use a different nickname.
        return userName + SPLIT_CHAR + userId + SPLIT_CHAR + System.currentTimeMillis();
    }

    @Override
    protected void initUserChat() throws XMPPException {
        // 进行匿名用户登录
        xmppConnection.loginAnonymously();

        // 设置在线状态
        Presence presence = new Presence(Presence.Type.available);
        // Presence is sent after the anonymous login and before the room object is created and
        // joined.
        xmppConnection.sendPacket(presence);


        // 创建聊天室管理类对象
        multiUserChat = new MultiUserChat(xmppConnection,  chatConfig.getRoomName());

        //加入房间
        chatJoin();

        // 加入房间后获取聊天室成员
        if (onUserListListener != null) {
            // Runs only if setOnUserListListener was called before initUserChat; a
            // UserListRunnable is posted 10 ms after the join.
            postDelayed(10);
        }
    }

    final void postDelayed(int delayMillis) {
        handler.postDelayed(new UserListRunnable(this), delayMillis);
    }

    protected void findUserList() {
        // Starts a FindUserListTask for this helper, passing two null arguments.
        new FindUserListTask(this).execute(null,null);
    }

    protected String[] parseUserInfo(String from) {
        String[] result = null;
        // Keeps the resource part after the first "/"; with no "/", indexOf gives -1 and the whole
        // string is used.
        String userAndId = from.substring(from.indexOf("/") + 1);
        // Matches "|", one or more hex digits, "|". The first match wins, so in
        // "bob|1a|1700000000000" it is "|1a|", while the trailing timestamp has no closing "|".
        Pattern pattern = Pattern.compile("\\" + SPLIT_CHAR + "[A-Fa-f0-9]{1,}\\" + SPLIT_CHAR);
        Matcher matcher = pattern.matcher(userAndId.toString());
        if (matcher.find()) {
            result = new String[2];
            String matchStr = matcher.group();
            result[0] = matchStr.substring(
                    SPLIT_CHAR.length(), matchStr.length() - SPLIT_CHAR.length());
            // The name is everything before the match, so a name may itself contain "|" as long as
            // no "|hex|" run appears earlier.
            result[1] = userAndId.substring(0, matcher.start());
        }
        return result;
    }

    @Override
    public void sendMessage(String content) {
        // With no room or no live connection, the text is dropped without calling onError.
        if (multiUserChat != null && xmppConnection.isConnected()) {
            try {
                multiUserChat.sendMessage(content);
            } catch (XMPPException e) {
                e.printStackTrace();
                onError(e);
            }
        }
    }

    @Override
    public void disconnect(boolean isStop) {
        // Only a stop drops the member-list listener; a reconnect after an error keeps it.
        if (isStop) {
            onUserListListener = null;
        }
        super.disconnect(isStop);
    }

    @Override
    public void disconnect() {
        // Leaves the room only while the connection is up; the superclass disconnect runs in every
        // case.
        if (multiUserChat != null && xmppConnection != null && xmppConnection.isConnected()) {
            multiUserChat.leave();
        }
        super.disconnect();
    }

    protected abstract void onProcessPacket(Packet packet);


}
