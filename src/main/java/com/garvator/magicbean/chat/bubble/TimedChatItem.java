/*
 * Base chat row that shows each message's formatted time. It also decides whether the time is
 * visible by comparing the message with the previous one.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.TimeFormatter;

import org.xutils.view.annotation.ViewInject;

public abstract class TimedChatItem<MSG extends ChatMsgExtend> extends ItemClickView<MSG> {

    @ViewInject(R.id.message_time)
    protected TextView timeView;

    public TimedChatItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        if(data != null) {
            if(timeView != null) {
                timeView.setText(TimeFormatter.formatTime(data.getTime()));
            }
        }
    }

    /**
     * Shows the time when there is no previous message or the gap is at least 10 minutes (600000
     * ms), so a 9-minute gap hides it. A null current message leaves visibility unchanged, and a
     * negative gap hides the time.
     */
    public void updateTimeVisibility(ChatMsgExtend current, ChatMsgExtend previous) {
        if(current != null){
            if(previous !=null){
                if(current.getTime()-previous.getTime()>=10*60*1000){
                    timeView.setVisibility(View.VISIBLE);
                }else{
                    timeView.setVisibility(View.GONE);
                }
            }else{
                timeView.setVisibility(View.VISIBLE);
            }
        }
    }
}
