/*
 * Connects the paging base to an AbsListView. The adapter comes from the AdapterSource in
 * initView, each page load asks that source to reload, and the page result is received through
 * this ResultCallback of List<T>. onSuccess and onError use pageIndex to tell a refresh (page 1,
 * rows replaced) from a load-more (later pages, rows appended), and they close the matching
 * indicator.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.callback.AdapterSource;
import com.garvator.magicbean.view.loadmore.LoadMoreContainerBase;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseListController<T> extends AbsListController implements ResultCallback<List<T>> {

    public AbsListView listView;
    public BaseListAdapter<T> listViewAdapter;
    public AdapterSource onListControllerListener;

    public BaseListController(Context context, PtrFrameLayout ptrFrameLayout, LoadMoreContainerBase loadMoreContainer, AbsListView listView, AdapterSource onControllerListener) {
        super(context, ptrFrameLayout, loadMoreContainer);
        this.listView = listView;
        this.onListControllerListener = onControllerListener;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is taken from the source before any page arrives, since onSuccess writes
        // into listViewAdapter.
        listViewAdapter = onListControllerListener.getAdapter();
        listView.setAdapter(listViewAdapter);
    }

    @Override
    public void initListener() {
        // Does not call super.initListener; the PtrHandler is already set in the base initView.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LoadMoreLayoutListener(this));
    }

    @Override
    protected View getCheckRefreshView() {
        return listView;
    }

    @Override
    protected void onLoadData() {
        // initListener is run before every reload, including refreshes and load-mores.
        initListener();
        onListControllerListener.reload();
    }

    @Override
    public void onSuccess(List<T> rqEntity) {
        // A null or empty page ends both the refresh and the load-more with no further data; on
        // page 1 it also clears the rows.
        if (rqEntity != null && rqEntity.size() > 0) {
            if (pageIndex == 1) {
                ptrFrameLayout.refreshComplete();
                listViewAdapter.setList(rqEntity);
            } else {
                // After a non-empty later page the second argument is true, while an empty page
                // below passes false.
                loadMoreContainer.loadMoreFinish(false, true, false);
                listViewAdapter.addList(rqEntity);
            }
            listViewAdapter.notifyDataSetChanged();
        }else{
            if (pageIndex == 1) {
                listViewAdapter.setList(new ArrayList<T>());
                listViewAdapter.notifyDataSetChanged();
            }
            ptrFrameLayout.refreshComplete();
            loadMoreContainer.loadMoreFinish(false, false, false);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Errors are printed, and the refresh or load-more indicator is finished; a failed later
        // page is asked for again by the next load-more.
        System.out.println(error.toString());
        if (pageIndex == 1) {
            ptrFrameLayout.refreshComplete();
        } else {
            // Example: a failed load of page 3 drops pageIndex back to 2, so the next onLoadMore
            // requests 3 again.
            pageIndex--;
            loadMoreContainer.loadMoreFinish(false, true, false);
        }
    }

    public BaseListAdapter<T> getListViewAdapter() {
        return listViewAdapter;
    }

}
