package com.garvator.magicbean.common.base.controller;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;

/**
 * Paged refresh of a RecyclerView: the first one in the refresh frame's content. Load-more starts
 * when the list is scrolled to its end. The host sets the layout manager.
 */
public class RecyclerController<TModel> extends RefreshController2<RecyclerView, TModel> {

    public RecyclerController(Context context, BaseListAdapter2<TModel> adapter) {
        super(context, adapter);
    }

    public RecyclerController(Context context, View rootView, BaseListAdapter2<TModel> adapter) {
        super(context, rootView, adapter);
    }

    @Override
    protected RecyclerView findContentView(View root) {
        return findViewByType(ptrFrameLayout != null ? ptrFrameLayout.getContentView() : root, RecyclerView.class);
    }

    @Override
    public void initView() {
        super.initView();
        contentView.setAdapter((RecyclerView.Adapter) adapter);
        contentView.addOnScrollListener(new RecyclerLoadMoreScrollListener(this));
    }

    /**
     * Added beside the controller's own load-more listener.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        contentView.addOnScrollListener(listener);
    }
}
