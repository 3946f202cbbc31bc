/*
 * Recycler adapter for GiftRemain items. Every view type gets a TaskRewardHolder created with this
 * adapter as its owner.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GiftRemain;

public class TaskRewardAdapter extends BaseAdapter<GiftRemain> {

    public TaskRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<GiftRemain> getViewHolder(int viewType) {
        return new TaskRewardHolder(this, context);
    }
}
