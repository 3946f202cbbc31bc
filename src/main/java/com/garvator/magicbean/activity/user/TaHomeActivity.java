/*
 * Another user's home page. The user id comes from the USER_HOME_TYPE extra and is loaded through
 * getUserHome into the inherited userInfoAPIListener. TaHomeRefreshListener handles refreshes.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * 他人主页
 */
public class TaHomeActivity extends BaseHomeActivity {

    int userId;

    @Override
    protected void initView() {
        // Read before super.initView(), so the id is already set while the base setup runs. A
        // missing extra gives -1, which is sent as the string "-1".
        userId = getIntent().getIntExtra("USER_HOME_TYPE", -1);
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        rightImage.setVisibility(View.INVISIBLE);
        NetworkAPIFactoryImpl.getUserAPI().getUserHome(userId + "", userInfoAPIListener);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setOnRefreshListener(new TaHomeRefreshListener(this));
    }

    @Override
    public void onReceiveUpdate() {
        // On an update broadcast, both the user header data and the refreshable content are
        // reloaded.
        NetworkAPIFactoryImpl.getUserAPI().getUserHome(userId + "", userInfoAPIListener);
        getRefreshController().refresh();
    }
}
