/*
 * Forwards each packet the room delivers to the helper's onProcessPacket, on whatever thread Smack
 * calls it from.
 */
package com.garvator.magicbean.chat.helper;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

/**
 * 聊天室消息监听
 */
class MessageListener implements PacketListener {
    final MultiChatHelper helper;

    MessageListener(MultiChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void processPacket(Packet packet) {
        helper.onProcessPacket(packet);
    }
}
