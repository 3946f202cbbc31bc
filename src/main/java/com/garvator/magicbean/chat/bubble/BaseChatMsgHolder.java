/*
 * Base view holder for chat messages whose data string is JSON with unionId, unionName and
 * unionIcon keys. After the parent binds a message, fillUnionInfo parses that JSON, shows the
 * icon, the name and the message content, and records unionId and the sender id. Long presses and
 * clicks on the content area go to BubbleLongClickListener and BubbleLinkClickListener, both built
 * around this holder.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.view.RoundImageView;

import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public abstract class BaseChatMsgHolder<MSG extends ChatMsgExtend> extends AvatarChatItem<MSG> {
    @ViewInject(R.id.chat_content_layout)
    protected View contentLayout;
    @ViewInject(R.id.chat_follow_union_icon)
    protected RoundImageView avatarImage;
    @ViewInject(R.id.chat_item_time)
    protected TextView timeText;
    @ViewInject(R.id.chat_follow_union_name)
    protected TextView unionNameText;
    @ViewInject(R.id.chat_follow_union_content)
    protected TextView contentText;

    /**
     * These are set on each bind with non-null data and are package-visible, so classes in this
     * package can read them.
     */
    String unionId;
    String fromId;

    public BaseChatMsgHolder(Context context) {
        super(context);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        contentLayout.setOnLongClickListener(new BubbleLongClickListener(this));
        contentLayout.setOnClickListener(new BubbleLinkClickListener(this));
    }

    @Override
    protected void bindData(MSG extend) {
        super.bindData(extend);
        // A null message skips the parse, so the views and ids from the previous bind stay in
        // place.
        if(extend != null){
            fillUnionInfo(extend);
        }
    }

    private void fillUnionInfo(MSG extend){

            try {
                JSONObject json = new JSONObject(extend.getData());
                // getString throws when a key is missing or the data is not JSON. unionId is
                // assigned first, so on any failure both unionId and fromId are cleared below.
                unionId = json.getString("unionId");
                String unionName = json.getString("unionName");
                String unionIcon = json.getString("unionIcon");
                // All three keys are read before any view changes. On a parse failure the views
                // therefore still show the previous message.
                ImageDisplay.display(avatarImage, unionIcon);
                unionNameText.setText(unionName);
                contentText.setText(extend.getContent());
                fromId=String.valueOf(extend.getFromId());
            }catch (Exception e){
                unionId = null;
                fromId = null;
                e.printStackTrace();
            }


    }



}
