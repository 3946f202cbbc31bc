/*
 * Item click handler for the guide list that takes the clicked Notice from the fragment's adapter
 * and opens its jump url in a web page titled with the notice's title.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.Notice;

class RaiderItemClickListener implements ItemClickListener2 {

    final NewDetailRaidersFragment fragment;

    RaiderItemClickListener(NewDetailRaidersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A guide opens its page.
     */
    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        // Every action code on a row leads here; the action and data arguments are not read.
        Notice notice = fragment.adapter.getItem(position);
        ActivityNavigator.openWeb(fragment.context, notice.getJumpUrl(), notice.getTitle());
    }
}
