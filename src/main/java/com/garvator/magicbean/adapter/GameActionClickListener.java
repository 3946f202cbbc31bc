/*
 * Forwards taps on a game row's action button to GameViewHolder as event code 12.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GameActionClickListener implements View.OnClickListener {

    final GameViewHolder owner;

    GameActionClickListener(GameViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 12);
    }

}
