/*
 * Reacts to a drag between two rows of the team manager list by swapping the orderNo strings of
 * the two GroupDetail items at those positions.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.view.helper.OnItemMoveListener;

class SociatyTeamItemMoveListener implements OnItemMoveListener {
    final SociatyTeamManagerActivity activity;

    SociatyTeamItemMoveListener(SociatyTeamManagerActivity sociatyTeamManagerActivity) {
        this.activity = sociatyTeamManagerActivity;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Logger.log("fromPosition = " + fromPosition + " | toPosition = " + toPosition);
        GroupDetail fromData = (GroupDetail) activity.adapter.getItem(fromPosition);
        GroupDetail toData = (GroupDetail) activity.adapter.getItem(toPosition);
        // This is a swap, not a shift: dragging a row with orderNo "2" onto one with "4" gives
        // them "4" and "2", and the rows in between keep their values.
        String fromOrderNo = fromData.getOrderNo();
        fromData.setOrderNo(toData.getOrderNo());
        toData.setOrderNo(fromOrderNo);
        // Flags the activity that the order has changed since it was loaded.
        activity.isItemMove = true;
    }
}
