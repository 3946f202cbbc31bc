/*
 * Builds one avatar cell for the master header lists from item_sociaty_master. Binding loads the
 * UserProfile3 head picture into the round avatar with placeholder options.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.UserProfile3;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class SociatyMasterHeaderViewHolder extends ItemClickView<UserProfile3> {

    @ViewInject(value = R.id.avatar)
    private RoundImageView avatar;

    final SociatyMasterHeaderAdapter owner;

    public SociatyMasterHeaderViewHolder(SociatyMasterHeaderAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sociaty_master;
    }

    @Override
    protected void bindData(UserProfile3 entity) {
        // With a null entity nothing is loaded, and the avatar keeps whatever it showed before.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getHeadpic(), avatar, ImageOptions2.getInstance().getPlaceholderOptions());
        }
    }
}
