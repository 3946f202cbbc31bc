/*
 * Renders one child row of the group tree as a single label taken from TreeNodeChild.getLabel.
 * GroupExpandableAdapter creates it for each child. A tap on the row goes out through
 * GroupChildClickListener.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.TreeNodeChild;

import org.xutils.view.annotation.ViewInject;

class GroupChildHolder extends ItemEventView<TreeNodeChild> {

    @ViewInject(R.id.tv_title)
    private TextView titleText;
    final GroupExpandableAdapter adapter;

    public GroupChildHolder(GroupExpandableAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener holds this holder and reads its current positions when the tap happens.
        view.setOnClickListener(new GroupChildClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member_group_child;
    }

    @Override
    protected void bindData(TreeNodeChild item) {
        titleText.setText(item.getLabel());
    }
}
