/*
 * String list adapter that builds a new TestViewHolder for every requested view type, handing it
 * this adapter and the context. getItemViewType only defers to the base class, so the type never
 * changes which holder is built.
 */
package com.garvator.magicbean.activity;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;

public class TestAdapter extends BaseListAdapter<String> {
    public TestAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<String> getViewHolder(int type) {
        return new TestViewHolder(this, context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
