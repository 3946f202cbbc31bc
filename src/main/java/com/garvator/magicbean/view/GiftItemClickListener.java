/*
 * Handles taps in the gift header list by looking up the tapped gift in the header's adapter and
 * opening a screen for it.
 */
package com.garvator.magicbean.view;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameGift2;

/**
 * 礼包头部列表点击监听
 */
class GiftItemClickListener implements ItemClickListener2 {
    final GiftListHeaderView headerView;

    GiftItemClickListener(GiftListHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onItemClick(View view, int index, int id, Object entry) {
        GameGift2 curGift = (GameGift2) headerView.adapter.getItem(index);
        // A gift without its own id opens the gift list for its game; one with an id opens that
        // gift's detail page.
        if (TextUtils.isEmpty(curGift.getGiftId())) {
            ActivityNavigator.openGiftListGame(headerView.context, curGift.getGameId());
        } else {
            ActivityNavigator.openGiftDetailRemote(headerView.context, curGift.getGiftId());
        }
    }

}
