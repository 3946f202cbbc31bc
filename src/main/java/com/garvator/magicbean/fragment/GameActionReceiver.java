package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GameActionReceiver extends BroadcastReceiver {

    final NewGameFragment fragment;

    GameActionReceiver(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Votes, bookings, codes and comments made elsewhere update the list.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.updateReceiver(intent);
    }
}
