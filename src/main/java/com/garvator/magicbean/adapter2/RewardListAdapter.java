/*
 * List adapter for GameGift items that gives each requested row a new RewardItemHolder owned by
 * this adapter. The position argument is ignored.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGift;

/**
 * Adapter for Gift list
 */
public class RewardListAdapter extends BaseListAdapter<GameGift> {

    public RewardListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameGift> getViewHolder(int position) {
        return new RewardItemHolder(this,context);
    }
}
