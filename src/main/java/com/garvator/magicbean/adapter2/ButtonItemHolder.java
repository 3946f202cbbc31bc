/*
 * Binds a CheckableUser into a chat-list row for MessageListAdapter: an avatar from the user's
 * avatar URL, the name, and a small badge chosen from the user's type string. Only the action
 * image button gets a listener. Its clicks are routed through ButtonClickListener into
 * dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class ButtonItemHolder extends ItemClickView<CheckableUser> {

    final MessageListAdapter owner;
    @ViewInject(R.id.common_list_item_avatar_iv)
    private RoundImageView avatar;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.common_list_item_icon_iv)
    private ImageView typeIcon;
    @ViewInject(R.id.common_list_item_action_ibtn)
    private ImageButton actionButton;

    public ButtonItemHolder(MessageListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_chat_list_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Set once during listener init rather than per bind, so rebinding does not stack
        // listeners.
        actionButton.setOnClickListener(new ButtonClickListener(this));
    }

    @Override
    protected void bindData(CheckableUser checkableUser) {
        ImageLoader.getInstance().displayImage(checkableUser.getAvatarUrl(), avatar, ImageOptions2.getInstance().getPlaceholderOptions());
        nameText.setText(checkableUser.getName());
        // Types "0", "1" and "2" pick the friend, union and group word badges. Other values match
        // no case and leave the badge image from the previous bind.
        switch (checkableUser.getType()) {
            case "0":
                typeIcon.setImageResource(R.drawable.word_friend);
                break;
            case "1":
                typeIcon.setImageResource(R.drawable.word_union);
                break;
            case "2":
                typeIcon.setImageResource(R.drawable.word_group);
                break;
        }
    }
}
