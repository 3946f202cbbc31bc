/*
 * Item click listener for the rated games list: it looks up the row's entity in the score view's
 * adapter by position and opens that game's detail page, doing nothing when the entity is null.
 */
package com.garvator.magicbean.view.index;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.banner.GameScoreEntity;

/**
 * A tap on a rated game's row opens that game.
 */
class ScoreChildClickListener implements ItemClickListener2 {

    final IndexScoreView scoreView;

    ScoreChildClickListener(IndexScoreView scoreView) {
        this.scoreView = scoreView;
    }

    @Override
    public void onItemClick(View view, int position, int type, Object obj) {
        GameScoreEntity entity = scoreView.adapter.getItem(position);
        if (entity != null) {
            ActivityNavigator.openGameDetailDefault(scoreView.getContext(), entity.getGameId(), entity.getName());
        }
    }
}
