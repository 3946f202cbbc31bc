/*
 * Renders the header of one group in GroupedListAdapter: its name, how many child groups it holds,
 * and an icon chosen by the group's visible flag. It attaches no listener of its own.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GroupList;

import org.xutils.view.annotation.ViewInject;

/**
 * 展开样式
 */
class GroupHeaderHolder2 extends ItemClickView<GroupList> {

    final GroupedListAdapter owner;
    @ViewInject(R.id.common_list_item_name_tv)
    private TextView titleText;
    @ViewInject(R.id.group_list_header_item_count_tv)
    private TextView countText;
    @ViewInject(R.id.group_list_header_item_arrow_iv)
    private ImageView icon;

    public GroupHeaderHolder2(GroupedListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.group_list_header_item;
    }

    @Override
    protected void bindData(GroupList groupList) {
        titleText.setText(groupList.getName());
        // With three groups the text reads "total 3 groups", with the number in a colored font.
        Spanned spanned = Html.fromHtml("共  <font color=\"#FA5436\">"+groupList.getGroups().size()+"</font>  个小组");
        countText.setText(spanned);
        // A visible group gets ic_check_gray and a hidden one gets ic_check_gray_left.
        icon.setImageResource(groupList.isVisible()?R.drawable.ic_check_gray:R.drawable.ic_check_gray_left);
    }
}
