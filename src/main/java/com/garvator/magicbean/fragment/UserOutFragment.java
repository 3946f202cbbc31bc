/*
 * Loads each page of records via getBiRecode with "2" and "2"; UserIncomeFragment passes "1"
 * first.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class UserOutFragment extends BaseEarnFragment {

    @Override
    protected void onLoadData(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getBiRecode("2","2",page, new UserOutDataCallback(this));
    }
}
