/*
 * Wraps a single DynamicView per comment row. Normal binding passes the whole item to
 * DynamicView.update, while updateWithText also passes a text for in-place refresh. A forwarding
 * listener for child clicks and a separate click listener on the view are both built around this
 * holder.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.view.dynamic.DynamicView;

import org.xutils.view.annotation.ViewInject;

class DynamicListHolder extends ItemClickView<CommentItem> {

    final DynamicListAdapter adapter;
    @ViewInject(R.id.dynamic_view)
    protected DynamicView dynamicView;

    public DynamicListHolder(DynamicListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }
    @Override
    protected void onInitListener() {
        // Base listener setup runs first, then both listeners are attached to dynamicView.
        super.onInitListener();
        dynamicView.setOnChildViewClickListener(new ForwardingChildClickListener(this));
        dynamicView.setOnClickListener(new EmptyTextClickListener(this));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_list_item;
    }

    @Override
    protected void bindData(CommentItem message) {
        dynamicView.update(message);
    }

    public void updateWithText(CommentItem item, String text) {
        dynamicView.update(item,text);
    }
}
