/*
 * Click handler for one game cell in the pay grid. A click records an analytics event, then opens
 * the game's pay screen with the item's icon, name, platform names and recharge data.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.pay.Platform;

class PayItemClickListener implements OnChildViewClickListener {

    final PayRowHolder owner;

    final int position;

    final GameItem item;

    PayItemClickListener(PayRowHolder owner, int position, GameItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onChildViewClick(View view, int viewId, Object tag) {
        EventTracker.valueB = "充值页";
        // The cell number is the row times 3 plus the child index divided by 2; for example, row
        // 1, child 4 gives "icon5".
        EventTracker.trackEventWithArgs(owner.context, "热门游戏列表-点击", true, "icon" + (owner.position * 3 + position / 2), item.name);
        ActivityNavigator.openGamePayChecked(owner.context, item.icon, item.name, Platform.getNames(item.gamePlatform), item.recharge);
    }
}
