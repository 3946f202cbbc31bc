/*
 * List adapter over plain strings; getViewHolder ignores the type argument and returns a new
 * CoinViewHolder tied to this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;

public class CoinAdapter extends BaseListAdapter<String> {

    public CoinAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<String> getViewHolder(int type) {
        return new CoinViewHolder(this, context);
    }
}
