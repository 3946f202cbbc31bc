/*
 * Forwards each Message received in the current session's room to
 * PrivateChatHelper.onProcessMessage; packets of other types are ignored.
 */
package com.garvator.magicbean.chat.helper;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * 房间消息监听
 */
class RoomPacketListener implements
        PacketListener {
    final PrivateChatHelper helper;

    RoomPacketListener(PrivateChatHelper helper) {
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
