/*
 * Handles taps on the gift list. Only a gift whose status is "0" starts an apply request, with the
 * loader shown first. The request result goes to GameApplyCallback, which is also given the tapped
 * status object.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyGiftApplyItemListener implements ItemClickListener2 {
    final ApplyGameGiftListActivity activity;

    SociatyGiftApplyItemListener(ApplyGameGiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, int type, Object obj) {
        final GameGiftStatus status = (GameGiftStatus) activity.adapter.getItem(position);
        // The status is a string, so the switch compares text values. "1", "2", "3" and any other
        // value fall through to a no-op; a null status would throw here.
        switch (status.getStatus()) {
            case "0":
                activity.showLoader();
                NetworkAPIFactoryImpl.getSociatyAPI().doApplyGift(status.getGiftId(), new GameApplyCallback(SociatyGiftApplyItemListener.this, status));
                break;
            case "1":
            case "2":
            case "3":
            default:
                break;
        }
    }
};
