package com.garvator.magicbean.fragment.pay;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.OrderListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.Order;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * One tab of the order manager: the user's game orders of one status, page by page. Paying or
 * viewing an order (event 99 of OrderHolder) opens its detail screen; cancelling one (98) asks the
 * server and reloads the tab.
 */
public abstract class BaseOrderListFragment extends BaseRefreshFragment<Order> implements PageRefreshListener, ItemClickListener2 {

    OrderListAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.base_refreshview;
    }

    @Override
    protected BaseListAdapter2<Order> createAdapter() {
        adapter = new OrderListAdapter(context);
        return adapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(this);
        adapter.setOnItemChildViewClickListener(this);
    }

    /**
     * The status the list is asked for: "" for all orders, else OrderHolder's status code.
     */
    protected abstract String getPayStatus();

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getPayAPI().gameorderList(getPayStatus(), String.valueOf(page), new OrderListCallback(this));
    }

    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        Order order = adapter.getItem(position);
        switch (action) {
            case 98:
                showLoader();
                NetworkAPIFactoryImpl.getPayAPI().orderCancel(order.id, new OrderListCancelCallback(this));
                break;
            case 99:
                ActivityNavigator.openOrderDetail(context, order.id);
                break;
        }
    }
}
