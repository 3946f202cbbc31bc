/*
 * Base for search screens. It has a search box, a results list whose SearchHeaderView header also
 * serves as the empty-result message, and a pull-to-refresh frame that stays invisible until a
 * search shows either content or that message. Automatic refresh is turned off, and a
 * SearchRefreshPageListener is created in initListener to run searches. The cancel button closes
 * the screen with an exit animation.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.view.SearchHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 搜索基类
 */
public abstract class BaseSearchActivity extends BaseRefreshAbsListControllerActivity {
    @ViewInject(R.id.search)
    protected EditText search;
    @ViewInject(R.id.listView)
    protected ListView listView;
    @ViewInject(R.id.popListView)
    protected ListView popListView;
    protected SearchHeaderView emptyLayout;
    @ViewInject(R.id.refreshFrameLayout)
    protected PtrFrameLayout refreshFrameLayout;

    @Override
    protected int getContentView() {
        return R.layout.base_search_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        emptyLayout = new SearchHeaderView(context);
        listView.addHeaderView(emptyLayout);
        // INVISIBLE still keeps the frame in the layout. It becomes visible through
        // showEmptyLayout or showContentLayout.
        refreshFrameLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Null until initListener runs.
     */
    protected SearchRefreshPageListener searchRefreshPageListenerImpl;
    @Override
    protected void initListener() {
        super.initListener();
        searchRefreshPageListenerImpl = new SearchRefreshPageListener(this);
    }

    @Override
    protected void initData() {
        // Set before super.initData() so that the base class's data setup already sees auto
        // refresh turned off.
        getRefreshController().setAutoRefresh(false);
        super.initData();
    }

    @Event(R.id.cancelButton)
    private void cancelClick(View v){
        finish();
        // An enter animation of 0 means the screen underneath appears without animation.
        overridePendingTransition(0,R.anim.base_slide_bottom_exit);
    }

    protected void showEmptyLayout(String desc) {
        refreshFrameLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        // Both the header and its root view are shown here and hidden in showContentLayout, so the
        // two methods keep them in step.
        emptyLayout.getHeaderRootView().setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.update(desc);
    }

    protected void showContentLayout() {
        refreshFrameLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        emptyLayout.getHeaderRootView().setVisibility(View.GONE);
    }
}
