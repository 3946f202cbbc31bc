/*
 * Chat row that shows the chat_system_tip_receive string. Each bind sets the content width to
 * three fifths of the screen and replaces timeText's text with that fixed tip.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.DensityUtil;

public class SendTextHintItem<MSG extends ChatMsgExtend> extends BaseChatMsgHolder<MSG> {

    public SendTextHintItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        // This layout places the content inside a LinearLayout, so the cast differs from
        // SendIndicatorBubbleItem's RelativeLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(getView().getContext()) * 3 / 5;
        contentLayout.setLayoutParams(params);

        timeText.setText(R.string.chat_system_tip_receive);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_send_tips_layout;
    }

}
