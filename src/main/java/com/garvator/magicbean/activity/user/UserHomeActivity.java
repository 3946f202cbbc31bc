/*
 * Shows the current user's home page on top of BaseHomeActivity. It loads the home data into the
 * inherited userInfoAPIListener, and wires list item clicks, list refresh and the right-hand menu
 * image. When an update is received, it reloads the home data and refreshes the list.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * 用户主页
 */
public class UserHomeActivity extends BaseHomeActivity {

    @Override
    protected void initData() {
        super.initData();
        NetworkAPIFactoryImpl.getUserAPI().getMyHome(userInfoAPIListener);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setOnItemClickListener(new UserHomeItemClickListener(this));
        getRefreshController().setOnRefreshListener(new UserHomeRefreshListener(this));
        rightImage.setOnClickListener(new UserHomeMenuClickListener(this));
    }

    /**
     * 接收更新，刷新用户信息
     */
    @Override
    public void onReceiveUpdate() {
        super.onReceiveUpdate();
        NetworkAPIFactoryImpl.getUserAPI().getMyHome(userInfoAPIListener);
        getRefreshController().refresh();
    }
}
