/*
 * Recycler adapter over UnionStats that builds a new ContentItemHolder for each requested row. It
 * does not pass itself to the holder and ignores the position.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UnionStats;

public class GuildListAdapter2 extends BaseAdapter<UnionStats> {

    public GuildListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<UnionStats> getViewHolder(int position) {
        return new ContentItemHolder(context);
    }
}
