/*
 * Binds a ChatUser into a user row with avatar, emoji-aware name, id line, sex icon and a
 * follow-relation badge. onInitView computes a square bounds rectangle from a dimension resource,
 * and bindData passes it to EmojiUtils when building the name. Two listeners map the add button to
 * event 10000 and the whole row to 10001.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

public class UserHolder extends ItemClickView<ChatUser> {

    @ViewInject(R.id.icon)
    private ImageView avatarView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.content)
    private TextView idView;
    @ViewInject(R.id.add)
    private View followButton;
    @ViewInject(R.id.root)
    private View chatButton;
    @ViewInject(R.id.relationIcon)
    private ImageView relationIcon;
    @ViewInject(R.id.relationText)
    private TextView relationText;
    @ViewInject(R.id.sex)
    private ImageView sexIcon;

    /**
     * Square with icon_medium_size on each side, built in onInitView and reused by each bind.
     */
    private Rect avatarBounds;

    public UserHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_user;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        followButton.setOnClickListener(new UserFollowClickListener(this));
        chatButton.setOnClickListener(new UserChatClickListener(this));
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getDimension returns pixels as a float, truncated here to an int for the Rect.
        int size = (int) getView().getContext().getResources().getDimension(R.dimen.icon_medium_size);
        avatarBounds = new Rect(0, 0, size, size);
    }

    @Override
    protected void bindData(ChatUser item) {
        ImageLoader.getInstance().displayImage(item.getIcon(), avatarView, ImageOptions2.getInstance().getPlaceholderOptions());
        nameView.setText(EmojiUtils.buildEmojiText(getView().getContext(), item.getName(), avatarBounds, 1));
        idView.setText(String.format("豆号：%s", item.getId()));
        setRelation(item.getRelation());
        // Defaults to the unknown icon; only "1" and "2" pick the other two, and calling equals on
        // the literal keeps a null sex from throwing.
        int icon = R.mipmap.sex_unknow;
        if ("1".equals(item.getSex())) {
            icon = R.mipmap.sex_nan;
        } else if ("2".equals(item.getSex())) {
            icon = R.mipmap.sex_nv;
        }
        sexIcon.setImageResource(icon);
    }

    /**
     * 设置用户和当前登录用户的关系
     *
     * @param relation
     */
    private void setRelation(int relation) {
        // 0 and 2 both show the add-follow state, 1 shows followed and 3 mutual. Any other value
        // leaves the icon and text from the previous bind, so a recycled row may keep an older
        // state.
        switch (relation) {
            case 0:
                relationIcon.setImageResource(R.mipmap.btn_add2);
                relationText.setText("加关注");
                break;
            case 1:
                relationIcon.setImageResource(R.mipmap.tag_followed);
                relationText.setText("已关注");
                break;
            case 2:
                relationIcon.setImageResource(R.mipmap.btn_add2);
                relationText.setText("加关注");
                break;
            case 3:
                relationIcon.setImageResource(R.mipmap.tag_followed2);
                relationText.setText("互关注");
                break;
        }
    }
}
