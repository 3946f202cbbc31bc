/*
 * Text bubble with a send indicator. Each bind updates the indicator from the message, then
 * centers it vertically against the text. Clicks on the indicator's children become event 30007.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.view.chat.SendIndicatorView;

import org.xutils.view.annotation.ViewInject;

public class TextSendItem<MSG extends ChatMsgExtend> extends TextBubbleItem<MSG> {

    @ViewInject(R.id.progress_view)
    private SendIndicatorView statusView;

    public TextSendItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        if(statusView != null) {
            statusView.update(data);
            // Measured after super.bindData has set the text, so the height reflects the new
            // content. For example, a 120px text and a 40px indicator give a 40px top margin.
            contentText.measure(0,0);
            statusView.measure(0,0);
            RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams)statusView.getLayoutParams();
            int offset = Math.abs(contentText.getMeasuredHeight() - statusView.getMeasuredHeight()) / 2;
            statusParams.setMargins(statusParams.leftMargin, offset, statusParams.rightMargin, statusParams.bottomMargin);
            statusView.setLayoutParams(statusParams);
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        statusView.setOnChildViewClickListener(new TextStatusClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_send_text;
    }
}
