/*
 * Shows the send state of one ChatMsgExtend: a progress bar for status 2 or 4, an error icon for
 * status 3 or 5, and neither for any other status. Tapping the error icon reports code 30007
 * through SendErrorClickListener.
 */
package com.garvator.magicbean.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class SendIndicatorView extends BaseDataFrameLayout<ChatMsgExtend> {

    @ViewInject(R.id.progress_bar) private ProgressBar progressBar;
    @ViewInject(R.id.send_error) private ImageView sendError;

    public SendIndicatorView(Context context) {
        super(context);
    }

    public SendIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(ChatMsgExtend data) {
        // Null data leaves both indicators as they were.
        if (data == null) {
            return;
        }
        if (data.getStatus() == 4
                || data.getStatus() == 2) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
        if (data.getStatus() == 3
                || data.getStatus() == 5) {
            sendError.setVisibility(VISIBLE);
        } else {
            sendError.setVisibility(GONE);
        }
    }

    @Override
    protected void initListener() {
        // The click handler is attached once when listeners are set up, not on each update.
        sendError.setOnClickListener(new SendErrorClickListener(SendIndicatorView.this));
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_send_indicator_view;
    }
}
