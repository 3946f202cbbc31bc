/*
 * Forwards taps on the detail area of a game row to GameViewHolder as event code 11.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GameDetailClickListener implements View.OnClickListener {

    final GameViewHolder owner;

    GameDetailClickListener(GameViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 11);
    }
}
