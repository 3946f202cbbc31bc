/*
 * Child click handler for the gift list that looks up the clicked gift in the fragment's adapter
 * by group and child position, then opens that gift's detail by its id.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SurplusInfo;

class GiftListChildClickListener implements ItemClickListener {

    final GiftListFragment fragment;

    GiftListChildClickListener(GiftListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A gift of a game opens its detail.
     */
    @Override
    public void onItemClick(View view, int groupPosition, int childPosition, int action, Object data) {
        SurplusInfo gift = fragment.adapter.getChildItem(groupPosition, childPosition);
        // When the adapter returns no gift for the position, the click is ignored.
        if (gift != null) {
            ActivityNavigator.openGiftDetailById(fragment.context, Integer.valueOf(gift.getId()));
        }
    }
}
