/*
 * Base list controller that drives pull-to-refresh and load-more paging through one page counter.
 * initView makes this the PtrFrameLayout's handler with a material header, posts an automatic
 * refresh 200 ms later and turns on auto load-more. A pull resets pageIndex to 1 and a load-more
 * adds one; both then call onLoadData, which subclasses override to fetch the page named by
 * pageIndex. Subclasses also supply the view that decides whether the list can be pulled down.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.view.loadmore.LoadMoreContainer;
import com.garvator.magicbean.view.loadmore.LoadMoreContainerBase;
import com.garvator.magicbean.view.loadmore.LoadMoreHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

public abstract class AbsListController<T> extends BaseController implements LoadMoreHandler, PtrHandler {

    // 下拉刷新头部视图
    public PtrFrameLayout ptrFrameLayout;

    // 下拉加载LoadMoreContainerBase视图
    public LoadMoreContainerBase loadMoreContainer;

    /**
     * Page 1 always means a fresh list: onRefreshBegin resets to 1, and onLoadMore increments
     * before loading, so the first load-more asks for page 2.
     */
    public int pageIndex = 1;

    public AbsListController(Context context) {
        super(context);
    }

    public AbsListController(Context context, PtrFrameLayout ptrFrameLayout, LoadMoreContainerBase loadMoreContainer) {
        super(context);
        this.ptrFrameLayout = ptrFrameLayout;
        this.loadMoreContainer = loadMoreContainer;
    }

    @Override
    public void initView() {
        super.initView();
        // initView needs both ptrFrameLayout and loadMoreContainer non-null; the context-only
        // constructor leaves them for a subclass to assign first.
        ptrFrameLayout.setHeaderView(getHeaderView());
        ptrFrameLayout.setPtrHandler(this);
        // A resistance of 1.7 damps the pull, and a refresh triggers once the pull reaches 1.2
        // times the header height.
        ptrFrameLayout.setResistance(1.7f);
        ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrameLayout.setDurationToClose(200);
        ptrFrameLayout.setDurationToCloseHeader(100);
        // With pull-to-refresh off, the refresh starts on release rather than while pulling, and
        // the header stays visible until refreshComplete.
        ptrFrameLayout.setPullToRefresh(false);
        ptrFrameLayout.setKeepHeaderWhenRefresh(true);
        // The automatic first refresh runs 200 ms after initView returns.
        ptrFrameLayout.postDelayed(new AutoRefreshShortRunnable(this), 200);
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        ptrFrameLayout.setPtrHandler(this);
    }

    @Override
    public void initData() {
        super.initData();
        ptrFrameLayout.disableWhenHorizontalMove(true);
    }

    /**
     * 默认获取MaterialHeader刷新头
     */
    protected View getHeaderView() {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, DensityUtil.dip2px(15f, context), 0, DensityUtil.dip2px(10f, context));
        header.setPtrFrameLayout(ptrFrameLayout);
        // Registering the header as a UI handler lets it follow the pull. Pinning the content
        // keeps the list still while the header slides over it.
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPinContent(true);
        return header;
    }


    protected abstract View getCheckRefreshView();

    protected void onLoadData() {
    }

    protected void autoRefresh() {
        // Posts immediately through a new Handler, which needs a thread with a Looper, such as the
        // main thread.
        new Handler().post(new AutoRefreshLongRunnable(this));
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        pageIndex++;
        onLoadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageIndex = 1;
        onLoadData();
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Checks the subclass's getCheckRefreshView instead of the passed content view, so a
        // refresh starts only when that view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, getCheckRefreshView(), header);
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
