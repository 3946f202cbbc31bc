/*
 * Loads each page of followed users after the base class's own load step runs.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * 关注Fragment
 */
public class UserKeepFragment extends FansKeepFragment {
    @Override
    protected void onLoadData(int page) {
        super.onLoadData(page);
        NetworkAPIFactoryImpl.getUserAPI().getMyKeep(page,new UserKeepDataCallback(this));
    }
}
