/*
 * Voice bubble for the chat_item_receive_sound layout. It wires avatar and name clicks and routes
 * bubble clicks through VoiceReadClickListener. It shows an unread mark while the message status
 * is 7.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;

import org.xutils.view.annotation.ViewInject;

public class VoiceReceiveItem<MSG extends ChatMsgExtend> extends VoiceMessageItem<MSG> {

    @ViewInject(R.id.unread_mark)
    protected ImageView unreadView;

    public VoiceReceiveItem(Context context) {
        super(context);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        setClickListeners();
        bubbleLayout.setOnClickListener(new VoiceReadClickListener(this));
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        if(unreadView != null) {
            // Set on every bind, so a reused row shows the mark only for messages whose status is
            // 7.
            unreadView.setVisibility(data.getStatus() == 7 ? View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_receive_sound;
    }
}
