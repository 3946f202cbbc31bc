package com.garvator.magicbean.activity;

import android.content.Context;

public class TestAdapter extends com.garvator.magicbean.common.base.a.c<String> {
    public TestAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same holder, which receives this adapter.
     */
    @Override
    protected com.garvator.magicbean.common.base.a.a.c<String> getViewHolder(int type) {
        return new TestViewHolder(this, context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
