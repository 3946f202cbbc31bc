/*
 * List adapter for Order rows. getViewHolder ignores the view type and builds an OrderHolder with
 * this adapter as its owner.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.Order;

public class OrderListAdapter extends BaseListAdapter<Order> {

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<Order> getViewHolder(int viewType) {
        return new OrderHolder(this, context);
    }
}
