/*
 * List adapter for GameGiftStatus rows that creates a GiftCountHolder from this adapter and its
 * context for every view type.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;

public class GiftListAdapter extends BaseListAdapter<GameGiftStatus> {

    public GiftListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameGiftStatus> getViewHolder(int viewType) {
        return new GiftCountHolder(this, context);
    }
}
