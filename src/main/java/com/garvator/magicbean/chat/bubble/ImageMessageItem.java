/*
 * Image bubble with a send indicator. It masks images with chat_item_se_bubble_fg, updates the
 * indicator from the message on each bind, and turns local paths into file URLs before loading.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.view.chat.SendIndicatorView;

import org.xutils.view.annotation.ViewInject;

public class ImageMessageItem<MSG extends ChatMsgExtend> extends BaseImageBubbleItem<MSG> {

    /**
     * The same progress_view that the base class keeps privately for positioning. This field lets
     * the subclass update it and receive its clicks.
     */
    @ViewInject(R.id.progress_view)
    private SendIndicatorView statusView2;

    public ImageMessageItem(Context context) {
        super(context);
        backgroundRes = R.mipmap.chat_item_se_bubble_fg;
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        if(statusView2 != null) {
            statusView2.update(data);
        }
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        statusView2.setOnChildViewClickListener(new StatusClickListener(this));
    }

    @Override
    protected String getImageUrl(MSG data) {
        if(data.getContent().indexOf("http://") == -1 && data.getContent().indexOf("https://") == -1) {
            return "file://" + data.getContent();
        }
        return super.getImageUrl(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_image_message;
    }
}
