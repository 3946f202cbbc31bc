/*
 * Forwards a tap on a list row to ChatMessageHelper.doItemClick, passing only the row position.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;
import android.widget.AdapterView;

class ChatMessageItemClickListener implements AdapterView.OnItemClickListener {

    final ChatMessageHelper messageHelper;

    ChatMessageItemClickListener(ChatMessageHelper messageHelper) {
        this.messageHelper = messageHelper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        messageHelper.doItemClick(position);
    }
}
