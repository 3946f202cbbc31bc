/*
 * Handles a child click inside an IndexDayView by recording a tracking event and then opening the
 * game detail screen for the clicked entity.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.banner.MonthRankEntity;

class IndexDayChildClickListener implements OnChildViewClickListener {

    final IndexDayViewHolder owner;

    IndexDayChildClickListener(IndexDayViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onChildViewClick(View view, int index, Object obj) {
        // The payload must be a MonthRankEntity, or the cast throws ClassCastException.
        MonthRankEntity entity = (MonthRankEntity) obj;
        EventTracker.trackEventWithArgs(owner.context, "", true,
                entity.getGameId(),
                entity.getGameName(),
                owner.position,
                entity.getMonth() + entity.getDays());
        ActivityNavigator.openGameDetail(owner.context, entity.getGameId(), false, "");
    }
}
