package com.garvator.magicbean.view.index;

import android.view.View;

/**
 * A tap on a rated game's row: event 0.
 */
class ScoreRowClickListener implements View.OnClickListener {

    final ScoreListHolder holder;

    ScoreRowClickListener(ScoreListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.dispatchEvent(view, 0);
    }
}
