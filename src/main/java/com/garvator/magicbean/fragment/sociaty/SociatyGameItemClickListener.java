/*
 * Handles a tap on a game guild row. It reads the row's UnionStats by group position, logs an
 * analytics event with the id, name and position, and then opens the guild list for that game by
 * id and name.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UnionStats;

class SociatyGameItemClickListener implements ItemClickListener2 {
    final SociatyGameFragment gameFragment;

    SociatyGameItemClickListener(SociatyGameFragment sociatyGameFragment) {
        super();
        gameFragment = sociatyGameFragment;
    }

    @Override
    public void onItemClick(View view, int groupPosition, int childPosition, Object data) {
        // childPosition and data are ignored; the row comes from the adapter instead.
        UnionStats m = gameFragment.adapter.getItem(groupPosition);
        EventTracker.trackEventWithArgs(gameFragment.context, "游戏公会列表-点击", true, m.getId(), m.getName(), groupPosition);
        ActivityNavigator.openSociatyByGame(gameFragment.context, m.getId(), m.getName());
    }
}
