/*
 * List adapter for GameGiftStatus rows. getViewHolder ignores the view type and always builds a
 * GiftCodeHolder bound to this adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;

public class GiftCodeAdapter extends BaseListAdapter<GameGiftStatus> {

    public GiftCodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameGiftStatus> getViewHolder(int viewType) {
        return new GiftCodeHolder(this, context);
    }
}
