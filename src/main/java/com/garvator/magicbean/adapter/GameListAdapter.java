/*
 * List adapter for GameItem rows. Every row, whatever its view type, gets a new GameItemHolder
 * that keeps this adapter as its owner.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;

public class GameListAdapter extends BaseListAdapter<GameItem> {

    public GameListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameItem> getViewHolder(int viewType) {
        return new GameItemHolder(this, context);
    }
}
