/*
 * Page refresh listener for the earn list: each requested page fetches records using the
 * activity's type and a fixed "2" argument, with the reply handled by an EarnListCallback.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class EarnListRefresher implements PageRefreshListener {
    final EarnListActivity activity;

    EarnListRefresher(EarnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getBiRecode(activity.type, "2", page, new EarnListCallback(this));
    }
}
