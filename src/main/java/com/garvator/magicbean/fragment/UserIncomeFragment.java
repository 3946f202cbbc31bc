/*
 * Loads each page of records via getBiRecode with "1" and "2"; UserOutFragment passes "2" instead.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class UserIncomeFragment extends BaseEarnFragment {

    @Override
    protected void onLoadData(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getBiRecode("1","2",page, new UserIncomeDataCallback(this));
    }
}
