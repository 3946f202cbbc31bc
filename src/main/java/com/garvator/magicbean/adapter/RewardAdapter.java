/*
 * List adapter for Notice items. Every row it is asked for gets a new RewardViewHolder holding
 * this adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.Notice;

public class RewardAdapter extends BaseListAdapter<Notice> {

    public RewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<Notice> getViewHolder(int position) {
        return new RewardViewHolder(this, context);
    }
}
