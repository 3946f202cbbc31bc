/*
 * Paging listener that fetches the requested page of income from the user API and hands the reply
 * to a ProfitDataCallback carrying the same page number.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ProfitPageRefreshListener implements PageRefreshListener {

    final MyProfitActivity activity;

    ProfitPageRefreshListener(MyProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getMyInCome(page, new ProfitDataCallback(activity, page));
    }
}
