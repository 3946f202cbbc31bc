package com.garvator.magicbean.common.base.controller;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;

/**
 * Paged refresh of an AbsListView (ListView, GridView or ExpandableListView): the first one in the
 * refresh frame's content. Load-more starts when the list is scrolled to its last row.
 */
public class BaseListController2<TModel> extends RefreshController2<AbsListView, TModel> {

    AbsListView.OnScrollListener onScrollListener;

    int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public BaseListController2(Context context, BaseListAdapter2<TModel> adapter) {
        super(context, adapter);
    }

    public BaseListController2(Context context, View rootView, BaseListAdapter2<TModel> adapter) {
        super(context, rootView, adapter);
    }

    @Override
    protected AbsListView findContentView(View root) {
        return findViewByType(ptrFrameLayout != null ? ptrFrameLayout.getContentView() : root, AbsListView.class);
    }

    @Override
    public void initView() {
        super.initView();
        if (contentView instanceof ExpandableListView && adapter instanceof ExpandableListAdapter) {
            ((ExpandableListView) contentView).setAdapter((ExpandableListAdapter) adapter);
        } else {
            contentView.setAdapter((ListAdapter) adapter);
        }
        contentView.setOnScrollListener(new ListLoadMoreScrollListener(this));
    }

    /**
     * The list's own scroll listener is the controller's; this one is told every scroll event too.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public AbsListView getAbsListView() {
        return contentView;
    }

    public ListView getListView() {
        return (ListView) contentView;
    }
}
