/*
 * List adapter over GameGift2 entries; getViewHolder ignores the type and returns a new
 * GiftViewHolder bound to this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGift2;

public class GiftAdapter extends BaseListAdapter<GameGift2> {

    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameGift2> getViewHolder(int type) {
        return new GiftViewHolder(this,context);
    }
}
