/*
 * List adapter over GameDisplayInfo items that creates a new GiftItemHolder for every row it is
 * asked for, passing this adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameDisplayInfo;

public class TradeAdapter extends BaseListAdapter<GameDisplayInfo> {

    public TradeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameDisplayInfo> getViewHolder(int position) {
        return new GiftItemHolder(this, context);
    }
}
