/*
 * Concrete text bubble that uses chat_item_receive_text. It wires avatar and name clicks and sends
 * event 99 when its text content is clicked. It adds nothing to binding.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;

public class TextReceiveItem<MSG extends ChatMsgExtend> extends TextBubbleItem<MSG> {

    public TextReceiveItem(Context context) {
        super(context);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        setClickListeners();
        contentText.setOnClickListener(new TextReceiveClickListener(this));
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_receive_text;
    }
}
