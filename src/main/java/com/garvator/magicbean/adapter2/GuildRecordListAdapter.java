/*
 * Recycler adapter over UserStats records that creates a GuildItemHolder2 for each requested row,
 * passing itself as owner. The position is not used.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UserStats;

/**
 * 公会记录列表适配器
 */
public class GuildRecordListAdapter extends BaseAdapter<UserStats> {

    public GuildRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<UserStats> getViewHolder(int position) {
        return new GuildItemHolder2(this,context);
    }

}
