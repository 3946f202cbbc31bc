/*
 * Callback that receives one chat message of any chosen type.
 */
package com.garvator.magicbean.chat.listener;

public interface OnChatMessageListener<MSG> {

    void onChatMessage(MSG msg);
}
