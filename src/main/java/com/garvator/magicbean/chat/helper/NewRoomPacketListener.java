/*
 * Forwards each Message received in the temporary room, which PrivateChatHelper joins to send into
 * a non-current session, to the helper's onProcessMessage. Packets of other types are ignored.
 */
package com.garvator.magicbean.chat.helper;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * 新房间的消息监听
 */
class NewRoomPacketListener implements
        PacketListener {
    final PrivateChatHelper helper;
    NewRoomPacketListener(PrivateChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void processPacket(Packet paramPacket) {
        if (paramPacket != null && paramPacket instanceof Message) {
            Message messages = (Message) paramPacket;
            helper.onProcessMessage(messages);
        }
    }
}
