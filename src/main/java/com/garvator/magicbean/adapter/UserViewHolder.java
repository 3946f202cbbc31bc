/*
 * Shows one PraiseItem as a user row with avatar, name and a gender icon chosen from the item's
 * sex string.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class UserViewHolder extends ItemClickView<PraiseItem>{

    @ViewInject(R.id.item_notice_iv_avatar) private RoundImageView avatar;
    @ViewInject(R.id.item_notice_tv_title) private TextView nameText;
    @ViewInject(R.id.server_level_icon_iv)private ImageView genderIcon;

    final UserListAdapter adapter;

    public UserViewHolder(UserListAdapter adapter,Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chats_item_user_item_layout;
    }

    @Override
    protected void bindData(PraiseItem item) {
        // The default avatar is set first, and display then replaces it with the item's
        // icon.
        avatar.setImageResource(R.drawable.icon_default_user_middle_logo);
        ImageDisplay.display(avatar, item.getIcon());

        // Sex "1" picks the male icon, "2" the female icon, and anything else, null included,
        // keeps level_icon_week.
        int genderRes=R.drawable.level_icon_week;
        if("1".equals(item.getSex())){
          genderRes=R.drawable.level_icon_male;
        }else if("2".equals(item.getSex())){
          genderRes=R.drawable.level_icon_female;
        }
        // The icon is set on every bind, so a recycled row never keeps the previous user's gender
        // icon.
        genderIcon.setImageResource(genderRes);
        nameText.setText(item.getName());
    }
}
