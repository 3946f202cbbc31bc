/*
 * Adds page-refresh listening and an abstract adapter factory on top of the refresh activity,
 * typed by the list view and the item model. The getter casts, so createRefreshController must
 * return a RefreshController2, or a ClassCastException follows.
 */
package com.garvator.magicbean.common.base.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.controller.RefreshController2;

public abstract class BaseRefreshListActivity<TView extends View, TModel> extends BaseRefreshActivity {
    @Override
    public RefreshController2<TView, TModel> getRefreshController() {
        return (RefreshController2<TView, TModel>) super.getRefreshController();
    }

    public void setOnRefreshPageListener(PageRefreshListener listener){
        getRefreshController().setOnRefreshPageListener(listener);
    }

    /**
     * Subclasses call this from createRefreshController, during controller registration.
     */
    protected abstract BaseListAdapter2<TModel> createAdapter();
}
