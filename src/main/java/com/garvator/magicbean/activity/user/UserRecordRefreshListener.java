/*
 * Page listener for the record list that requests the stock records for the asked page.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserRecordRefreshListener implements PageRefreshListener {

    final UserRecodeListActivity activity;

    UserRecordRefreshListener(UserRecodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // A new callback per request leads results back to this listener's activity.
        NetworkAPIFactoryImpl.getUserAPI().doStockRecode(page, new UserRecordCallback(this));
    }
}
