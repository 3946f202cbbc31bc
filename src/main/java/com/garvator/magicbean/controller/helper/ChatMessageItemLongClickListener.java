/*
 * Forwards a long press on a list row to ChatMessageHelper.doItemLongClick, passing the row
 * position.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;
import android.widget.AdapterView;

class ChatMessageItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ChatMessageHelper messageHelper;

    ChatMessageItemLongClickListener(ChatMessageHelper messageHelper) {
        this.messageHelper = messageHelper;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        messageHelper.doItemLongClick(position);
        // Returning true consumes the long press, so the list does not also deliver a normal click
        // for it.
        return true;
    }
}
