/*
 * Base for list screens: initView initializes the injected XListView with this fragment as its
 * AdapterSource, then keeps the list controller's adapter and the controller itself, which
 * subclasses use as the ResultCallback for loaded pages.
 */
package com.garvator.magicbean.fragment.base;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.callback.AdapterSource;
import com.garvator.magicbean.view.xview.XListView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseListFragment<T> extends BaseFragment implements AdapterSource {

    @ViewInject(R.id.xListView)
    protected XListView xListView;

    protected BaseListAdapter<T> adapter;

    protected ResultCallback<List<T>> listener;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // init must run first; the adapter and controller are read from the list view only after
        // it has been initialized.
        xListView.init(this);
        adapter = xListView.getListController().getListViewAdapter();
        listener = xListView.getListController();
    }
}
