/*
 * Renders one GroupDetail as a child row of the expandable GroupedListAdapter, showing icon, name,
 * zone and user count. It builds on ItemEventView rather than ItemClickView. Its click goes
 * through ChildClickListener to dispatchClick with the holder's two stored positions.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

/**
 * 展开样式
 */
class GroupChildHolder2 extends ItemEventView<GroupDetail> {

    final GroupedListAdapter owner;
    @ViewInject(R.id.common_list_item_avatar_iv)
    private RoundImageView avatar;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView nameText;
    @ViewInject(R.id.group_list_child_item_count_tv)
    private TextView countText;
    @ViewInject(R.id.guild_item_count_tv)
    private TextView priceText;

    public GroupChildHolder2(GroupedListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener goes on the holder's view field, so the whole child row reports clicks.
        view.setOnClickListener(new ChildClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.group_list_child_item;
    }

    @Override
    protected void bindData(GroupDetail groupDetail) {
        ImageLoader.getInstance().displayImage(groupDetail.getIcon(),avatar, ImageOptions2.getInstance().getAvatarOptions());
        nameText.setText(groupDetail.getName());
        // The zone goes into the count view and the user count into the price view. The view names
        // do not match the data shown.
        countText.setText(groupDetail.getZone());
        priceText.setText(groupDetail.getUserNum());
    }
}
