/*
 * List adapter for MonthRankEntity items. Each requested row gets a new IndexDayViewHolder that
 * keeps a reference to this adapter and uses its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.MonthRankEntity;

public class IndexDayAdapter extends BaseListAdapter<MonthRankEntity> {

    public IndexDayAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<MonthRankEntity> getViewHolder(int position) {
        return new IndexDayViewHolder(this, context);
    }
}
