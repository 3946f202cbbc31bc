/*
 * RecyclerView counterpart of the AbsListView base: the registered refresh controller is a
 * RecyclerController that wraps the subclass's adapter, and the getter narrows the stored
 * controller to that type.
 */
package com.garvator.magicbean.common.base.activity;

import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.common.base.controller.RecyclerController;
import com.garvator.magicbean.common.base.controller.RefreshController2;

public abstract class BaseRefreshRecyclerControllerActivity<TModel> extends BaseRefreshListActivity<RecyclerView, TModel> {
    @Override
    protected RefreshController2<RecyclerView, TModel> createRefreshController() {
        // Passes the context field rather than this, so the controller gets whatever that field
        // holds when controllers are registered.
        return new RecyclerController<TModel>(context, createAdapter());
    }

    @Override
    public RecyclerController<TModel> getRefreshController() {
        return (RecyclerController<TModel>) super.getRefreshController();
    }
}
