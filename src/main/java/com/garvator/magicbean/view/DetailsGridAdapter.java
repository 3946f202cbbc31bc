/*
 * Supplies the details header's game grid with GameItemEntity rows. Each row view comes from a new
 * DetailsGridViewHolder that gets this adapter and the context, and the adapter keeps its owning
 * header.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.GameItemEntity;

class DetailsGridAdapter extends BaseListAdapter<GameItemEntity> {

    final BaseDetailsHeaderView owner;

    public DetailsGridAdapter(BaseDetailsHeaderView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected ItemClickView<GameItemEntity> getViewHolder(int TYPE) {
        return new DetailsGridViewHolder(this, context);
    }
}
