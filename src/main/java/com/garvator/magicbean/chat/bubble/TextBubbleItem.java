/*
 * Base class for text bubbles that render message content with emoji spans. onInitView caps the
 * text width and lazily creates one emoji bounds rectangle shared by all instances. bindData
 * builds the spanned text once per message, stores it on the message, and reuses that cache when
 * the message is bound again.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.util.EmojiUtils;

import org.xutils.view.annotation.ViewInject;

public abstract class TextBubbleItem<MSG extends ChatMsgExtend> extends AvatarChatItem<MSG> {


    @ViewInject(R.id.text_content)
    protected TextView contentText;

    /**
     * Static and created by the first instance, so every text bubble sizes its emoji from the same
     * chat_emoji_size bounds.
     */
    protected static Rect sharedRect = null;

    public TextBubbleItem(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        if(sharedRect == null) {
            int size = (int)getView().getResources().getDimension(R.dimen.chat_emoji_size);
            sharedRect = new Rect(0,0,size,size);
        }
        // Screen width minus 60dp on each side. For example, at 2x density a 1080px screen gives
        // 1080 - 2*120 = 840px.
        int maxWidth = DensityUtil.getDisplayMetrics(view.getContext()).widthPixels - DensityUtil.dp2px(60,view.getContext()) * 2;
        contentText.setMaxWidth(maxWidth);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
        if(data != null && contentText != null) {
            SpannableStringBuilder text = data.getCacheContent();
            if(text == null) {
                String content = data.getContent();
                text = EmojiUtils.buildEmojiText(getView().getContext(), content, sharedRect, 0);
                data.setCacheContent(text);
            }
            contentText.setText(text);
            //该特殊会话中的消息不响应长按
            if(data.getSessionid() != ApiKeys.uuidVariant6){
                // TextLongClickListener sends event 30012 to this item.
                contentText.setOnLongClickListener(new TextLongClickListener(this));
            }
        }
    }
}
