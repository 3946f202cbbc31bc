/*
 * Plain text row. Each bind joins the sender name and the content with no separator and shows the
 * result in tip_text.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.ViewInject;

/**
 * 显示文字消息的气泡
 */
public class TextMessageItem<MSG extends ChatMsgExtend> extends TimedChatItem<MSG> {

    @ViewInject(R.id.tip_text)

    private TextView contentView;

    public TextMessageItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_text_message;
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);

        if(data != null) {
            String name = data.getFromName();
            String content = data.getContent();
            // When the sender is the logged-in user, the name is replaced by "你", so the line
            // reads "你" followed directly by the content.
            if(UserManager.getInstance().isCurrentUser(data.getFromId())) {
                name = "你";
            }
            String text = name + content;
            contentView.setText(text);
        }
    }
}
