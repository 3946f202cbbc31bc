/*
 * Holds UnionMessage entries for a BaseAdapter-based list; getViewHolder returns a MoreItemHolder
 * built with this adapter and its context for each row.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UnionMessage;

public class MoreListAdapter extends BaseAdapter<UnionMessage> {

    public MoreListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<UnionMessage> getViewHolder(int viewType) {
        return new MoreItemHolder(this, context);
    }
}
