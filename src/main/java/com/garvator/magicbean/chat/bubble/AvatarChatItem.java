/*
 * Binds the sender's avatar and, when enabled, the sender's nickname, on top of the timestamp that
 * TimedChatItem sets. bindData runs the parent first and then fills only the views this layout
 * actually contains. The nickname appears only if setShowName(true) ran before the bind, because
 * showName starts as false. Click wiring lives in setClickListeners, which subclasses call
 * themselves.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.util.UrlSigner;

import org.xutils.view.annotation.ViewInject;

public abstract class AvatarChatItem<MSG extends ChatMsgExtend> extends TimedChatItem<MSG>{

    @ViewInject(R.id.avatar)
    protected ImageView avatarView;

    @ViewInject(R.id.nick_name)
    protected TextView nameView;

    private boolean showName;

    public AvatarChatItem(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
        if(data != null) {

            if(avatarView != null) {
                // Messages whose session id matches ApiKeys.uuidVariant6 get a bundled avatar. All
                // other messages load the sender's head picture from a URL built from the sender
                // id.
                if (ApiKeys.uuidVariant6 == data.getSessionid()) {
                    avatarView.setImageResource(R.mipmap.gradient_red_avatar);
                } else {
                    ImageDisplay.displayWithDefaultPlaceholder(avatarView, UrlSigner.buildUrlWithId(UserUrls.headpic, data.getFromId()));
                }
            }

            if(nameView != null ) {
                if(!showName) {
                    nameView.setVisibility(View.GONE);
                } else {
                    nameView.setText(data.getFromName());
                    nameView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * bindData does not call this. ImageBubbleItem, TextReceiveItem and VoiceReceiveItem call it
     * from onInitListener.
     */
    protected void setClickListeners() {
        if(nameView != null) {
            nameView.setOnClickListener(new AvatarClickListener(this));
        }
        if(avatarView != null) {
            avatarView.setOnClickListener(new AvatarLongClickListener(this));
        }
    }

    /**
     * The Boolean is unboxed, so it must not be null. Returns this so the call can be chained.
     */
    public AvatarChatItem setShowName(Boolean showName) {
        this.showName = showName;
        return this;
    }
}
