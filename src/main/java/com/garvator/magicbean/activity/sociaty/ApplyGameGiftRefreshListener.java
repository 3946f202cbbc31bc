/*
 * Reloads one game's gift list. On each refresh it asks the guild API for page 1, using the game
 * id from the activity's SOCIATY_GAME_ID extra, and ListLoadCallback receives the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ApplyGameGiftRefreshListener implements RefreshListener {

    final ApplyGameGiftListActivity activity;

    ApplyGameGiftRefreshListener(ApplyGameGiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI()
                .getSociatyGameGiftList(1, activity.getIntent().getStringExtra("SOCIATY_GAME_ID"), new ListLoadCallback(this));
    }
}
