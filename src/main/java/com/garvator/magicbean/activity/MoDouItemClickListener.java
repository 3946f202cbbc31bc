/*
 * Handles clicks inside MoDouGameActivity list rows; only child position 10019 acts. It logs a
 * tracking event with the game name and the row position, then opens the checked pay screen for
 * that game.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.pay.Platform;

class MoDouItemClickListener implements ItemClickListener2 {

    final MoDouGameActivity activity;

    MoDouItemClickListener(MoDouGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int childPosition, Object childObject) {
        // Any other child position matches no case and is ignored.
        switch (childPosition) {
            case 10019: {
                // The adapter row at the clicked position must be a GameItem.
                GameItem item = (GameItem) activity.adapter.getItem(position);
                //统计按钮点击事件
                EventTracker.valueB = "";
                EventTracker.trackEventWithArgs(activity.context, "", activity.type == 1 ? "" : ""
                        , true, item.name, "".equals(item.cashBack) ? "" : "", position+"");

                // Platform names are derived from the game's gamePlatform value through
                // Platform.getNames. They are passed along with the icon, name and recharge
                // values.
                ActivityNavigator.openGamePayChecked(activity.context, item.icon, item.name, Platform.getNames(item.gamePlatform), item.recharge);
                break;
            }
        }
    }


}
