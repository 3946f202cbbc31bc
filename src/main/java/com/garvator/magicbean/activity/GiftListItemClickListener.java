/*
 * Routes a tap on the gift list. A row without a gift id opens that game's gift list; a row with a
 * gift id opens the gift's remote detail.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameGift2;

class GiftListItemClickListener implements ItemClickListener2 {

    final GiftListActivity activity;

    GiftListItemClickListener(GiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int childPosition, Object childObject) {
        GameGift2 item = (GameGift2) activity.adapter.getItem(position);
        // TextUtils.isEmpty treats both null and an empty string as having no gift id, so either
        // case goes to the per-game list by game id.
        if (TextUtils.isEmpty(item.getGiftId())) {
            ActivityNavigator.openGiftListGame(activity.context, item.getGameId());
        } else {
            ActivityNavigator.openGiftDetailRemote(activity.context, item.getGiftId());
        }

    }


}
