/*
 * Opens the gift detail screen for a tapped row of NewGameGiftListActivity's adapter, passing the
 * row's gift id converted to an int.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class GiftItemClickListener implements ItemClickListener2{

    final NewGameGiftListActivity activity;

    GiftItemClickListener(NewGameGiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int msg, Object extra) {
        // Rows whose adapter item is null are ignored. The gift id must be a decimal integer
        // string, e.g. "12" becomes 12; Integer.parseInt throws NumberFormatException for anything
        // else.
        if (activity.adapter.getItem(position) != null) {
            ActivityNavigator.openGiftDetailById(activity.context, Integer.parseInt(activity.adapter.getItem(position).getGiftId()));
        }
    }
}
