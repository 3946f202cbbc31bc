/*
 * Binds one row of a recommend-dialog list from item_recommend_userinfo. The row shows an avatar
 * image, the nickname as title, and a checkbox whose state mirrors the entity's isVisible flag.
 * Clicks on the avatar and on the checkbox both reach dispatchEvent with the same code, through
 * two separate listener classes. The annotated views must be injected by the base holder before
 * onInitListener and bindData use them.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class RecommendDialogItemHolder extends RecyclerItemHolder<UserInfo2> {

    @ViewInject(R.id.checkbox)
    private CheckBox checkBox;

    @ViewInject(R.id.avatar)
    private RoundImageView avatar;

    @ViewInject(R.id.title)
    private TextView title;

    final RecommendDialogNewAdapter owner;

    public RecommendDialogItemHolder(RecommendDialogNewAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recommend_userinfo;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        avatar.setOnClickListener(new CheckableItemAvatarClickListener(this));
        checkBox.setOnClickListener(new CheckableItemCheckClickListener(this));
    }

    @Override
    protected void bindData(UserInfo2 entity) {
        // Uses placeholder display options for the avatar.
        ImageLoader.getInstance().displayImage(entity.getIcon(), avatar, ImageOptions2.getInstance().getPlaceholderOptions());
        title.setText(entity.getNickname());
        // The check state is set from the data on every bind, so a reused row shows the state of
        // its current entity.
        checkBox.setChecked(entity.isVisible());
    }
}
