/*
 * Success listener for the follow action started from a search result; it reloads the search list
 * so the new state shows.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.OnSuccessListener;

class KeepFansCallback implements OnSuccessListener {

    final SearchItemClickListener parent;

    KeepFansCallback(SearchItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        // Reaches the search activity through the click listener that created this callback.
        parent.activity.getRefreshController().refresh();
    }
}
