/*
 * Serves the welfare list's refresh from the fragment's arguments instead of the network, so each
 * refresh sets the same gift list the fragment was given. The cast is unchecked.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.model.GiftDetail;

import java.util.List;

class WelfareRefreshListener implements RefreshListener {

    final NewDetailWelfareFragment fragment;

    WelfareRefreshListener(NewDetailWelfareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The gifts come with the game detail, in the argument "welfareList".
     */
    @Override
    public void onRefresh() {
        fragment.getRefreshController().setData((List<GiftDetail>) fragment.getArguments().getSerializable("welfareList"));
    }
}
