/*
 * Binds the generic refresh-list base to AbsListView. The refresh controller is a
 * BaseListController2 built around the subclass's adapter from createAdapter, and the getter
 * narrows the stored controller back to that type.
 */
package com.garvator.magicbean.common.base.activity;

import android.widget.AbsListView;

import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.base.controller.RefreshController2;

public abstract class BaseRefreshAbsListControllerActivity<TModel> extends BaseRefreshListActivity<AbsListView, TModel> {
    @Override
    protected RefreshController2<AbsListView, TModel> createRefreshController() {
        return new BaseListController2<TModel>(this, createAdapter());
    }

    @Override
    public BaseListController2<TModel> getRefreshController() {
        // The cast holds because createRefreshController above builds the controller that gets
        // registered.
        return (BaseListController2<TModel>) super.getRefreshController();
    }
}
