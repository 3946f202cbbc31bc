/*
 * Hands each pull-to-refresh on the gift screen straight to the activity's doRefresh; it keeps no
 * state of its own.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;

class GiftRefreshListener implements RefreshListener {
    final SociatyGiftActivity activity;

    GiftRefreshListener(SociatyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.doRefresh();
    }
}
