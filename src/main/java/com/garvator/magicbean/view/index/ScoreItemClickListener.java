package com.garvator.magicbean.view.index;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

/**
 * A tap on one of the three top-rated games opens that game.
 */
class ScoreItemClickListener implements View.OnClickListener {

    final IndexScoreItemView itemView;

    ScoreItemClickListener(IndexScoreItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        if (itemView.data != null) {
            ActivityNavigator.openGameDetailDefault(itemView.getContext(), itemView.data.getGameId(), itemView.data.getName());
        }
    }
}
