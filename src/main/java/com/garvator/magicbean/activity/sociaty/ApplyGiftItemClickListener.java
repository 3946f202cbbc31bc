/*
 * Handles taps on the apply-gift game list. It reads the tapped GameGiftStatus from the activity's
 * adapter and either opens that game's gift list or shows a toast.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameGiftStatus;

class ApplyGiftItemClickListener implements ItemClickListener2 {
    final ApplyGiftListActivity activity;

    ApplyGiftItemClickListener(ApplyGiftListActivity applyGiftListActivity) {
        this.activity = applyGiftListActivity;
    }

    @Override
    public void onItemClick(View view, int position, int id,
                            Object itemData) {
        GameGiftStatus item = (GameGiftStatus) activity.adapter.getItem(position);
        // giftNum is a string parsed as an int, so "3" opens the list and "0" or a negative value
        // shows the toast. Null or non-numeric text throws NumberFormatException.
        if(Integer.parseInt(item.getGiftNum())>0){
            ActivityNavigator.openApplyGameGiftList(activity.context, item.getId());
        } else{
            activity.showToast("这个游戏还没有礼包哦！");
        }
    }
}
