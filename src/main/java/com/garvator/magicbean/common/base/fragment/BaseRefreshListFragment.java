package com.garvator.magicbean.common.base.fragment;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.controller.RecyclerController;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.listener.RefreshListener;

/**
 * Fragment with a paged, pull-to-refresh RecyclerView (see RecyclerController). The adapter is
 * created, and the list set up, in onRegisterController, before initView; the subclass gives the
 * list its layout manager.
 */
public abstract class BaseRefreshListFragment<TModel> extends BaseFragment {

    private static final String REFRESH_CONTROLLER = "RefreshController";

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        registerController(REFRESH_CONTROLLER, new RecyclerController<TModel>(context, rootView, createAdapter()), true);
    }

    @SuppressWarnings("unchecked")
    public RecyclerController<TModel> getRefreshController() {
        return (RecyclerController<TModel>) getController(REFRESH_CONTROLLER);
    }

    protected abstract BaseListAdapter2<TModel> createAdapter();

    public void setOnRefreshListener(RefreshListener listener) {
        getRefreshController().setOnRefreshListener(listener);
    }

    public void setOnRefreshPageListener(PageRefreshListener listener) {
        getRefreshController().setOnRefreshPageListener(listener);
    }
}
