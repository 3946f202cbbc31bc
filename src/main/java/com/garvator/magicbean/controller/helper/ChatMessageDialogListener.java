/*
 * Acts on the choice made in a message's menu. For type 1, position 0 copies the content to the
 * clipboard and position 1 deletes the message. For any other type, position 0 deletes and every
 * other position is ignored.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class ChatMessageDialogListener implements NormalDialogImpl.OnDialogItemClickListener {

    final ChatListHelper listHelper;
    final PrivateChatMsg message;

    ChatMessageDialogListener(ChatListHelper listHelper, PrivateChatMsg message) {
        this.listHelper = listHelper;
        this.message = message;
    }

    @Override
    public void onDialogItemClick(int itemPos) {
        // The meaning of each position depends on the message type, so the menu shown must list
        // its entries in this order.
        if (message.getType() == 1) {
            if (itemPos == 0) {
                ClipboardHelper.copyToClipboard(listHelper.context, message.getContent(), "已复制到剪切板");
            } else if (itemPos == 1) {
                listHelper.doMessageDelete(message);
            }
        } else {
            if (itemPos == 0) {
                listHelper.doMessageDelete(message);
            }
        }
    }
}
