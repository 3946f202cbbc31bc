/*
 * List adapter for rated games whose getViewHolder returns a new ScoreListHolder on each call,
 * passing the adapter itself so the holder can reach it and the owning IndexScoreView.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.GameScoreEntity;

/**
 * The rated games after the first three, one row each.
 */
class ScoreListAdapter extends BaseListAdapter<GameScoreEntity> {

    final IndexScoreView scoreView;

    ScoreListAdapter(IndexScoreView scoreView, Context context) {
        super(context);
        this.scoreView = scoreView;
    }

    @Override
    protected ItemClickView<GameScoreEntity> getViewHolder(int position) {
        return new ScoreListHolder(this, context);
    }
}
