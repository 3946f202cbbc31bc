/*
 * Opens a guild's page from the by-game list. The tapped row's UserStats is read from the
 * activity's adapter by position, and its id goes to the navigator with the activity's context.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UserStats;

class SociatyByGameItemClickListener implements ItemClickListener2 {

    final SociatyByGameActivity activity;

    SociatyByGameItemClickListener(SociatyByGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int id, Object entity) {
        // The cast requires every adapter item to be a UserStats.
        ActivityNavigator.openSociatyMasterWithoutInvite(activity
                .context, ((UserStats) activity
                .adapter.getItem(position)).getId());
    }
}
