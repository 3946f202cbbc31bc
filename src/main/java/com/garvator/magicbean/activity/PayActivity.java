/*
 * Shows a pull-to-refresh list of game recharge items, with a PayHeadView added as the list
 * header. A pull gesture reaches onRefresh, and a login-state change reaches onUserUpdate, which
 * asks the refresh controller to reload. The request itself is the pay API's gameorderIndex, and a
 * PayCallback bound to this activity receives the result. The activity registers itself with the
 * UserManager singleton in initListener and removes itself in onDestroy, so the singleton does not
 * keep holding a finished activity.
 */
package com.garvator.magicbean.activity;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.PayGridAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.PayHeadView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * Description:游戏充值
 */
public class PayActivity extends BaseRefreshAbsListControllerActivity<GameItem> implements RefreshListener, UserUpdateListener {

    /**
     * Passed as the last argument of the tracking event in initView; it is static and never
     * reassigned here, so every event sends the same value.
     */
    private static String path = "";
    @ViewInject(R.id.listView)
    protected ListView listView;
    @ViewInject(R.id.refreshView)
    protected PtrFrameLayout refreshFrameLayout;

    PayHeadView headView;

    @Override
    protected int getContentView() {
        return R.layout.view_list_pay;
    }

    @Override
    protected BaseListAdapter2<GameItem> createAdapter() {
        return new PayGridAdapter(context);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        showRightImage(R.mipmap.icon_approve);
        // The header gets the refresh frame before it is attached, so it is wired to the same
        // pull-to-refresh container as the list.
        headView = new PayHeadView(context);
        headView.initView(refreshFrameLayout);
        listView.addHeaderView(headView);
        EventTracker.trackEventWithArgs(context, "", true, path);
    }

    @Override
    protected void initListener() {
        super.initListener();
        UserManager.getInstance().addUserUpdateListener((UserUpdateListener) this);
        setOnRefreshListener(this);
        // The right title image, shown in initView, gets a PayClickListener bound to this
        // activity.
        rightImage.setOnClickListener(new PayClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().removeUserUpdateListener(this);
    }

    @Override
    public void onUserUpdate(boolean loginState) {
        // The login state itself is ignored: both login and logout reload the list through the
        // refresh controller.
        getRefreshController().refresh();
    }

    @Override
    public void onRefresh() {
        gameOrderIndex();
    }

    private void gameOrderIndex() {
        NetworkAPIFactoryImpl.getPayAPI().gameorderIndex(new PayCallback(this));
    }

}
