/*
 * Holds a chat session and its list position so that a dialog item choice can be passed, together
 * with both, to ChatMessageHelper.doItemDialog. The position is fixed at construction, so it
 * refers to the row as it was then.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class ChatSessionDialogListener implements NormalDialogImpl.OnDialogItemClickListener {

    final ChatMessageHelper messageHelper;
    final ChatSession chatSession;
    final int position;

    ChatSessionDialogListener(ChatMessageHelper messageHelper, ChatSession chatSession, int position) {
        this.messageHelper = messageHelper;
        this.chatSession = chatSession;
        this.position = position;
    }

    @Override
    public void onDialogItemClick(int itemPos) {
        messageHelper.doItemDialog(itemPos, chatSession, position);
    }

}
