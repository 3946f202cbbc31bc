/*
 * Chat row that shows a fixed send tip with a send indicator beside the content. Each bind widens
 * the content to three fifths of the screen and updates the indicator from the message. It then
 * centers the indicator vertically against the content and overwrites timeText with the
 * chat_system_tip_send string.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.view.chat.SendIndicatorView;

import org.xutils.view.annotation.ViewInject;

public class SendIndicatorBubbleItem<MSG extends ChatMsgExtend> extends BaseChatMsgHolder<MSG> {

    @ViewInject(R.id.progress_view)
    private SendIndicatorView statusView;

    public SendIndicatorBubbleItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
        // The cast requires contentLayout to sit inside a RelativeLayout in
        // chat_item_send_indicator.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // For example, a 1080px screen gives 1080*3/5 = 648px. Multiplying before dividing avoids
        // losing the remainder early.
        params.width = DensityUtil.getScreenWidth(getView().getContext()) * 3 / 5;
        contentLayout.setLayoutParams(params);

        if(statusView != null) {
            statusView.update(data);

            // Measuring happens after the width change, so the measured height matches the new
            // width. Half the height difference becomes the indicator's top margin.
            contentLayout.measure(0,0);
            statusView.measure(0,0);
            RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams)statusView.getLayoutParams();
            int offset = Math.abs(contentLayout.getMeasuredHeight() - statusView.getMeasuredHeight()) / 2;
            statusParams.setMargins(statusParams.leftMargin, offset, statusParams.rightMargin, statusParams.bottomMargin);
            statusView.setLayoutParams(statusParams);
        }

        timeText.setText(R.string.chat_system_tip_send);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Clicks on the indicator's children reach the owner as event 30007.
        statusView.setOnChildViewClickListener(new SendIndicatorClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_send_indicator;
    }
}
