/*
 * Voice bubble with a send indicator. Each bind updates the indicator and shows the progress
 * layout only when the message status is 6. The indicator is centered vertically against the
 * bubble once, in onInitView, using the sizes measured at that time.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.view.chat.SendIndicatorView;

import org.xutils.view.annotation.ViewInject;

public class VoiceSendItem<MSG extends ChatMsgExtend> extends VoiceMessageItem<MSG> {

    @ViewInject(R.id.progress_view)
    private SendIndicatorView statusView;

    @ViewInject(R.id.progress_layout)
    private LinearLayout statusLayout;

    public VoiceSendItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        if(statusView != null) {
            statusView.update(data);
        }

        if(statusLayout != null) {
            statusLayout.setVisibility(data.getStatus() == 6 ? View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_send_sound;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        bubbleLayout.measure(0,0);
        statusView.measure(0,0);
        RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams)statusView.getLayoutParams();
        // Half the height difference becomes the top margin. For example, an 80px bubble and a
        // 40px indicator give 20px.
        int offset = Math.abs(bubbleLayout.getMeasuredHeight() - statusView.getMeasuredHeight()) / 2;
        statusParams.setMargins(statusParams.leftMargin, offset, statusParams.rightMargin, statusParams.bottomMargin);
        statusView.setLayoutParams(statusParams);
    }

    @Override
    protected void onInitListener() {
        // Does not call super, so only the bubble click (event 30009) and indicator child clicks
        // (event 30007) are wired here.
        bubbleLayout.setOnClickListener(new VoiceBubbleClickListener(this));
        statusView.setOnChildViewClickListener(new VoiceStatusClickListener(this));
    }
}
