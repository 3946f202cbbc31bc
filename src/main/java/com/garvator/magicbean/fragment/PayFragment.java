/*
 * Recharge page: a GameItem list in PayGridAdapter with a PayHeadView header above it. Each
 * refresh runs onRefresh, which calls the pay API with a callback holding this fragment. Login or
 * logout forces a refresh through the base refresh controller.
 */
package com.garvator.magicbean.fragment;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.PayGridAdapter;
import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.PayHeadView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 充值页面
 */
public class PayFragment extends BaseRefreshFragment<GameItem> implements RefreshListener,
        UserUpdateListener {
    @ViewInject(R.id.lv_content)
    protected ListView listView;
    @ViewInject(R.id.refresh_frame)
    protected PtrFrameLayout refreshFrameLayout;

    /**
     * Built in initView and bound to the pull-to-refresh frame before being added as the list
     * header.
     */
    PayHeadView headView;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_five_layout;
    }

    @Override
    protected BaseListAdapter2<GameItem> createAdapter() {
        return new PayGridAdapter(context);
    }

    @Override
    protected void initView() {
        super.initView();
        headView = new PayHeadView(context);
        headView.initView(refreshFrameLayout);

        // On Android versions before 4.4, ListView accepts a header only before its adapter is
        // set, so where this call falls relative to the base class's adapter setup matters there.
        listView.addHeaderView(headView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        UserManager.getInstance().addUpdateListener(this);
        // Routes every pull or programmatic refresh to onRefresh below.
        setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addUpdateListener in initListener.
        UserManager.getInstance().removeUpdateListener(this);
    }

    @Override
    public void onUserUpdate(boolean hasLogin) {
        getRefreshController().refresh();
    }

    @Override
    public void onRefresh() {
        gameOrderIndex();
    }

    private void gameOrderIndex() {
        // The callback receives this fragment so it can deliver the result back to it.
        NetworkAPIFactoryImpl.getPayAPI().gameorderIndex(new PayOrderCallback(this));
    }
}
