/*
 * Recycler adapter over BiRecord rows; getViewHolder ignores its position argument and returns a
 * new InfoViewHolder bound to this adapter.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.BiRecord;

public class InfoAdapter extends BaseAdapter<BiRecord> {

    public InfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<BiRecord> getViewHolder(int position) {
        return new InfoViewHolder(this,context);
    }
}
