/*
 * Renders a tree group header: an icon, a title, and an up or down arrow chosen from the node's
 * expanded flag. GroupExpandableAdapter creates one for each group row. The holder adds no click
 * listener of its own.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.TreeNode;

import org.xutils.view.annotation.ViewInject;

class GroupHeaderHolder extends ItemClickView<TreeNode> {

    @ViewInject(R.id.img_avatar)
    private ImageView icon;
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.img_arrow)
    private ImageView arrowIcon;

    final GroupExpandableAdapter adapter;

    public GroupHeaderHolder(GroupExpandableAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member_group;
    }

    @Override
    protected void bindData(TreeNode item) {
        // getIndex is passed straight to setImageResource, so it must hold a drawable resource id
        // rather than a position.
        icon.setImageResource(item.getIndex());
        titleText.setText(item.getTitle());
        //箭头向上 向下
        arrowIcon.setImageResource(item.isExpanded() ? R.drawable.icon_check_up_dark : R.drawable.icon_check_down_dark);
    }
}
