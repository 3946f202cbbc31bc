/*
 * Runs a pull-to-refresh, load-more expandable list whose adapter and reload come from a
 * DataSource. A load calls onLoadData, which asks the source to reload after a delay. Results come
 * back through the ResultCallback methods, which close the matching indicator and then replace or
 * append adapter data depending on the inherited pageIndex. After a success, the groups that need
 * expanding are queued to open.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.callback.DataSource;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.loadmore.LoadMoreContainerBase;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ExpandableListController<T> extends AbsListController implements ResultCallback<List<T>>{
    public AnimatedExpandableListView expandableListView;
    public BaseExpandableAdapter expandableListAdapter;
    public DataSource onExpandableListControllerListener;//数据监听
    public ExpandableListController(Context context,PtrFrameLayout ptrFrameLayout, LoadMoreContainerBase loadMoreContainer,AnimatedExpandableListView expandableListView,DataSource onExpandableListControllerListener) {
        super(context,ptrFrameLayout, loadMoreContainer);
        this.expandableListView = expandableListView;
        this.onExpandableListControllerListener = onExpandableListControllerListener;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is supplied by the data source rather than built here, so initView must run
        // before any load.
        expandableListAdapter = onExpandableListControllerListener.getDataLoader();
        expandableListView.setAdapter(expandableListAdapter);
    }

    @Override
    protected void onLoadData() {
        // The reload runs 2000 ms later on the looper of the thread that created the Handler.
        new Handler().postDelayed(new ExpandableListLoadRunnable(this),2000);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if(expandableListAdapter != null) {
            // Groups are collapsed only when pageIndex is above 1 and the adapter has data. On a
            // first-page refresh they are left as they are.
            for(int i = 0;pageIndex > 1 && expandableListAdapter.getLists() != null && expandableListAdapter.getLists().size() > 0 && i < expandableListAdapter.getGroupCount();i++) {
                expandableListView.collapseGroup(i);
            }
        }
        super.onRefreshBegin(frame);
    }

    @Override
    protected View getCheckRefreshView() {
        return expandableListView;
    }

    @Override
    public void onSuccess(List<T> result) {
        if(result != null) {
            if(pageIndex == 1) {
                // Page 1 closes the refresh indicator and replaces the data. Later pages close the
                // load-more indicator and append.
                ptrFrameLayout.refreshComplete();
                expandableListAdapter.setList(result);
            } else {
                loadMoreContainer.loadMoreFinish(false, true, false);
                expandableListAdapter.addList(result);
            }
            expandableListAdapter.notifyDataSetChanged();
            if(expandableListAdapter != null) {
               // Posting defers expansion to a later message, after this change notification has
               // been issued.
               new Handler().post(new ExpandGroupsRunnable(this,result));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if(pageIndex == 1) {
            ptrFrameLayout.refreshComplete();
        } else {
            // The failed page is asked for again by the next load-more.
            pageIndex--;
            loadMoreContainer.loadMoreFinish(false, true, false);
        }
    }

    public BaseExpandableAdapter getExpandableListAdapter() {
        return expandableListAdapter;
    }
}
