/*
 * Tracks the tap, then opens the checked recharge flow for the tapped game. It passes the game's
 * icon, its name, its platform names and its recharge data.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.pay.Platform;

/**
 * A tap on a recently played game opens its recharge form, as a hot game does.
 */
class LatestItemClickListener implements OnChildViewClickListener {

    final PayLatestView latestView;
    final int index;
    final GameItem item;

    LatestItemClickListener(PayLatestView latestView, int index, GameItem item) {
        this.latestView = latestView;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onChildViewClick(View view, int action, Object data) {
        // valueB is set before the event is tracked. It is a static field, so the value stays for
        // later events too.
        EventTracker.valueB = "充值页";
        // index is zero-based but the label is one-based, so the first tile reports "icon1".
        EventTracker.trackEventWithArgs(latestView.context, "最近玩过-点击", true, "icon" + (index + 1), item.name);
        ActivityNavigator.openGamePayChecked(latestView.context, item.icon, item.name, Platform.getNames(item.gamePlatform), item.recharge);
    }
}
