/*
 * Header row in a SortableGroupAdapter list that shows a group name, a count summary and an arrow
 * whose direction follows the item's enabled flag. A click on the row sends event code 1 through
 * GroupHeaderClickListener.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GroupDetail;

import org.xutils.view.annotation.ViewInject;

class GroupHeaderHolder extends RecyclerItemHolder<GroupDetail> {
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.summary)
    private TextView summaryView;
    @ViewInject(R.id.view_arrow_right)
    private ImageView arrowIcon;

    /**
     * The adapter that built this holder, passed in from SortableGroupAdapter.getViewHolder.
     */
    final SortableGroupAdapter parentAdapter;

    public GroupHeaderHolder(SortableGroupAdapter parentAdapter, Context context) {
        super(context);
        this.parentAdapter = parentAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycler_group_header;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        this.itemView.setOnClickListener(new GroupHeaderClickListener(this));
    }

    @Override
    protected void bindData(GroupDetail article) {
        String title = article.getName();
        nameView.setText(title);
        // The count in the summary comes from getStatus and is shown in an orange-red font between
        // the fixed text around it.
        Spanned summary = Html.fromHtml("共  <font color=\"#FA5436\">"+article.getStatus()+"</font>  个小组");
        summaryView.setText(summary);
        // An enabled item shows the up arrow, any other item the down arrow.
        arrowIcon.setImageResource(article.isEnabled() ? R.mipmap.expandable_right_up : R.mipmap.expandable_right_down);
    }
}
