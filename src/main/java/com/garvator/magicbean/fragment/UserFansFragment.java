/*
 * Loads each page of the user's fans, with a callback holding this fragment.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class UserFansFragment extends FansKeepFragment {


    @Override
    public void onLoadData(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getMyFans(page,new UserFansDataCallback(this));
    }
}
