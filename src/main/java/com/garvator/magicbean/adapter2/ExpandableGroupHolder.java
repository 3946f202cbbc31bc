/*
 * Renders one group header in the selectable member list: the group name, a checkbox that mirrors
 * the group's selected flag, and an arrow that shows whether the group is expanded. A click on the
 * checkbox goes through ExpandableGroupClickListener to the adapter's group listener. A click
 * elsewhere on the header is left to the list itself.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GroupList;

import org.xutils.view.annotation.ViewInject;

class ExpandableGroupHolder extends ItemClickView<GroupList> {

    @ViewInject(R.id.tv_title)
    private TextView groupName;
    @ViewInject(R.id.iv_check)
    private CheckBox checkBox;
    @ViewInject(R.id.img_arrow)
    private ImageView arrowIcon;

    final ExpandableMemberAdapter adapter;

    public ExpandableGroupHolder(ExpandableMemberAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // In an Android expandable list, a focusable child keeps the row from receiving its own
        // group click. Both the checkbox and the row are therefore made non-focusable, and the
        // checkbox still fires its own click listener.
        checkBox.setFocusable(false);
        view.setFocusable(false);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Only the checkbox gets an explicit listener, so checkbox taps are reported apart from
        // header taps.
        checkBox.setOnClickListener(new ExpandableGroupClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_expandable_members;
    }

    @Override
    protected void bindData(GroupList item) {
        //组名
        groupName.setText(item.getName());
        //选中状态
        checkBox.setChecked(item.isSelected());
        //展开状态
        arrowIcon.setImageResource(item.isVisible() ? R.drawable.icon_check_up_dark : R.drawable.icon_check_down_dark);
    }
}
