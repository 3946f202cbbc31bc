/*
 * Forwards taps on the action area of a game row to GameViewHolder as event code 14.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GameCommentClickListener implements View.OnClickListener {

    final GameViewHolder owner;

    GameCommentClickListener(GameViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 14);
    }
}
