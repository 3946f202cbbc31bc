/*
 * Refresh listener that makes no network request and instead passes the guide list stored in the
 * fragment's arguments to its refresh controller.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.model.Notice;

import java.util.List;

class RaiderRefreshListener implements RefreshListener {

    final NewDetailRaidersFragment fragment;

    RaiderRefreshListener(NewDetailRaidersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The guides come with the game detail, in the argument "raidersList".
     */
    @Override
    public void onRefresh() {
        // The cast is unchecked, and a missing "raidersList" argument passes null to setData.
        fragment.getRefreshController().setData((List<Notice>) fragment.getArguments().getSerializable("raidersList"));
    }
}
