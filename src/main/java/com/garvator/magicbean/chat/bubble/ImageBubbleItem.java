/*
 * Concrete image bubble that uses the chat_item_image_bubble layout and masks loaded images with
 * chat_item_he_bubble_fg. Unlike ImageMessageItem, it also wires avatar and name clicks.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;

public class ImageBubbleItem<MSG extends ChatMsgExtend> extends BaseImageBubbleItem<MSG> {

    public ImageBubbleItem(Context context) {
        super(context);
        // Set in the constructor so it is in place before any load completes, since
        // ImageLoadCallback reads it and skips masking when it is zero.
        backgroundRes = R.mipmap.chat_item_he_bubble_fg;
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        setClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_image_bubble;
    }

}
