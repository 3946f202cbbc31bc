/*
 * Opens the gift detail screen for the tapped row of the welfare fragment, looking up the gift in
 * the fragment's adapter by the reported position.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GiftDetail;

class WelfareItemClickListener implements ItemClickListener2 {

    final NewDetailWelfareFragment fragment;

    WelfareItemClickListener(NewDetailWelfareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A gift opens its detail.
     */
    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        GiftDetail gift = fragment.adapter.getItem(position);
        // getId() must hold integer text, or parseInt throws NumberFormatException. The view,
        // action and data arguments are not used.
        ActivityNavigator.openGiftDetailById(fragment.context, Integer.parseInt(gift.getId()));
    }
}
