/*
 * Callback that receives one group-chat system message as a Smack packet.
 */
package com.garvator.magicbean.chat.listener;

import org.jivesoftware.smack.packet.Message;

public interface OnMultiChatSystemMessageListener {

    void onMultiChatSystemMessage(Message msg);
}
