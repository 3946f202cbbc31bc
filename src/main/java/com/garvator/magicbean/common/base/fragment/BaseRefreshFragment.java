/*
 * Builds the list controller through createRefreshController, which a subclass can override to
 * supply another BaseListController2, and registers it with init true under a fixed key; the
 * getter and both listener setters look it up by that key, so they need onCreateView to have run.
 */
package com.garvator.magicbean.common.base.fragment;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.listener.RefreshListener;

/**
 * Fragment with a paged, pull-to-refresh list (see BaseListController2). The adapter is created,
 * and the list set up, in onRegisterController, before initView.
 */
public abstract class BaseRefreshFragment<TModel> extends BaseFragment {

    private static final String REFRESH_CONTROLLER = "RefreshController";

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        registerController(REFRESH_CONTROLLER, createRefreshController(), true);
    }

    /**
     * Called from onRegisterController, after onCreateView has set context and rootView, so
     * createAdapter can use them.
     */
    protected BaseListController2<TModel> createRefreshController() {
        return new BaseListController2<TModel>(context, rootView, createAdapter());
    }

    @SuppressWarnings("unchecked")
    public BaseListController2<TModel> getRefreshController() {
        return (BaseListController2<TModel>) getController(REFRESH_CONTROLLER);
    }

    protected abstract BaseListAdapter2<TModel> createAdapter();

    public void setOnRefreshListener(RefreshListener listener) {
        getRefreshController().setOnRefreshListener(listener);
    }

    public void setOnRefreshPageListener(PageRefreshListener listener) {
        getRefreshController().setOnRefreshPageListener(listener);
    }
}
