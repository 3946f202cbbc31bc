/*
 * Pull-to-refresh listener that calls the contact activity's loadData on each refresh.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.common.listener.RefreshListener;

/**
 * 下拉刷新
 */
class ContactRefreshListener implements RefreshListener {
    final BaseContactActivity activity;

    ContactRefreshListener(BaseContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData();
    }
}
