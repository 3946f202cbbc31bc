/*
 * Forwards a paged refresh on the notice manager screen to the activity's doRefresh, passing the
 * page number through unchanged.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class SociatyNoticeRefreshListener implements PageRefreshListener {
    final SociatyNoticeManagerActivity activity;

    SociatyNoticeRefreshListener(SociatyNoticeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        activity.doRefresh(page);
    }
};
