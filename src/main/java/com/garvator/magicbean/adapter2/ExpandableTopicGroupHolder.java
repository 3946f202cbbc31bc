/*
 * Renders a topic group header: its name, a count of groups with the number highlighted, and an
 * arrow for the expansion state. ExpandableTopicAdapter creates it for each group row. The holder
 * sets no listeners of its own.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.UnionGroup;

import org.xutils.view.annotation.ViewInject;

class ExpandableTopicGroupHolder extends ItemClickView<UnionGroup>{
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.tv_count)
    private TextView countText;
    @ViewInject(R.id.img_arrow)
    private ImageView arrowIcon;

    final ExpandableTopicAdapter adapter;
    public ExpandableTopicGroupHolder(ExpandableTopicAdapter adapter,Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_expandable_topic;
    }

    /**
     * The arrow follows the item's isEnabled flag: true shows the up arrow and false shows the
     * down arrow.
     */
    @Override
    protected void bindData(UnionGroup item) {
        //标题
        titleText.setText(item.getName());
        //描述信息
        Spanned spanned = Html.fromHtml("共  <font color=\"#FA5436\">" + item.getGroupNum() + "</font>  个小组");
        // The spanned text colours only the group number and leaves the fixed wording around it in
        // the default colour.
        countText.setText(spanned);
        //展开状态
        arrowIcon.setImageResource(item.isEnabled()? R.drawable.icon_check_up_dark :R.drawable.icon_check_down_dark);
    }
}
