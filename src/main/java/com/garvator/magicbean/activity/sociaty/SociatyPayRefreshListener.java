package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;

/**
 * Passes the requested page through to the activity.
 */
class SociatyPayRefreshListener implements PageRefreshListener {
    final SociatyPayActivity activity;

    SociatyPayRefreshListener(SociatyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        activity.doRefresh(page);
    }
};
