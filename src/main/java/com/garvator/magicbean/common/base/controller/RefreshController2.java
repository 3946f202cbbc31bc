package com.garvator.magicbean.common.base.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.view.emptyview.EmptyViewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Refresh of a paged list. A refresh asks for page 1 and its rows replace the adapter's; load-more
 * asks for the next page and its rows are appended. An empty page ends load-more until the next
 * refresh, and a failed page is asked for again on the next load-more. Pages go to the
 * PageRefreshListener (refresh and load-more) or, for the refresh only, to the RefreshListener;
 * the load listener gets the later pages when no PageRefreshListener is set.
 */
public abstract class RefreshController2<TView extends View, TModel> extends RefreshController<TView> {

    /**
     * Action reported to the empty view click listener when its button is tapped.
     */
    public static final int ACTION_EMPTY_BUTTON = 10017;

    protected BaseListAdapter2<TModel> adapter;

    /**
     * The page last asked for, from 1.
     */
    protected int pageIndex = 1;

    boolean loading;

    boolean hasMore = true;

    private boolean loadMoreEnabled = true;

    private boolean refreshPending;

    private PageRefreshListener pageRefreshListener;

    private PageRefreshListener loadListener;

    private EmptyViewEntity emptyViewEntity;

    private View emptyView;

    ItemClickListener2 emptyViewClickListener;

    public RefreshController2(Context context, BaseListAdapter2<TModel> adapter) {
        this(context, null, adapter);
    }

    public RefreshController2(Context context, View rootView, BaseListAdapter2<TModel> adapter) {
        super(context, rootView);
        this.adapter = adapter;
    }

    public BaseListAdapter2<TModel> getAdapter() {
        return adapter;
    }

    public void setOnRefreshPageListener(PageRefreshListener listener) {
        this.pageRefreshListener = listener;
    }

    public void setOnRefreshListener(PageRefreshListener listener) {
        setOnRefreshPageListener(listener);
    }

    public void setOnPageRefreshListener(PageRefreshListener listener) {
        setOnRefreshPageListener(listener);
    }

    /**
     * Gets pages 2 and later when no PageRefreshListener is set.
     */
    public void setOnLoadListener(PageRefreshListener listener) {
        this.loadListener = listener;
    }

    /**
     * With false no later page is asked for; the rows of page 1 stay as they are.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    @Override
    protected void onRefresh() {
        if (loading && pageIndex > 1) {
            refreshPending = true;
            return;
        }
        pageIndex = 1;
        hasMore = true;
        loading = true;
        if (pageRefreshListener != null) {
            pageRefreshListener.onRefresh(1);
        } else {
            super.onRefresh();
        }
    }

    /**
     * Asks for the next page, unless a page is on its way, the last one was empty, load-more is off
     * or nobody loads pages. The list's scroll listener calls this at the end of the list.
     */
    public void loadMore() {
        PageRefreshListener listener = pageRefreshListener != null ? pageRefreshListener : loadListener;
        if (listener == null || loading || !hasMore || !loadMoreEnabled) {
            return;
        }
        loading = true;
        pageIndex++;
        listener.onRefresh(pageIndex);
    }

    /**
     * The rows of the page last asked for: page 1 replaces the rows, a later page is appended. An
     * empty or null page means there is no further page.
     */
    public void onLoadSuccess(List<TModel> list) {
        loading = false;
        if (list == null || list.isEmpty()) {
            hasMore = false;
        }
        if (pageIndex == 1) {
            adapter.setList(list == null ? new ArrayList<TModel>() : new ArrayList<>(list));
        } else if (list != null) {
            adapter.addList(list);
        }
        adapter.notifyDataSetChanged();
        if (pageIndex == 1) {
            refreshComplete();
        }
        checkEmpty();
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }

    public void loadSuccess(List<TModel> list) {
        onLoadSuccess(list);
    }

    public void loadComplete(List<TModel> list) {
        onLoadSuccess(list);
    }

    public void onRefreshSuccess(List<TModel> list) {
        onLoadSuccess(list);
    }

    /**
     * Replaces all rows, as a fresh page 1.
     */
    public void setData(List<TModel> list) {
        pageIndex = 1;
        hasMore = true;
        onLoadSuccess(list);
    }

    public void setList(List<TModel> list) {
        setData(list);
    }

    public void setListData(List<TModel> list) {
        setData(list);
    }

    public void setItems(List<TModel> list) {
        setData(list);
    }

    /**
     * The rows stay; a failed later page is asked for again by the next load-more.
     */
    @Override
    public void onLoadError(Throwable error) {
        loading = false;
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
            return;
        }
        refreshComplete();
        checkEmpty();
    }

    public void loadError(Throwable error) {
        onLoadError(error);
    }

    public void loadFailure(Throwable error) {
        onLoadError(error);
    }

    public void onRefreshError(Throwable error) {
        onLoadError(error);
    }

    /**
     * What to show when the list has no rows; without one the empty list just stays blank.
     */
    public void setEmptyViewEntity(EmptyViewEntity entity) {
        this.emptyViewEntity = entity;
        if (emptyView != null) {
            bindEmptyView();
        }
    }

    public void setEmptyView(EmptyViewEntity entity) {
        setEmptyViewEntity(entity);
    }

    public void setEmptyEntity(EmptyViewEntity entity) {
        setEmptyViewEntity(entity);
    }

    /**
     * Gets the taps on the empty view's button, as action ACTION_EMPTY_BUTTON with the entity.
     */
    public void setOnEmptyViewClickListener(ItemClickListener2 listener) {
        this.emptyViewClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener2 listener) {
        setOnEmptyViewClickListener(listener);
    }

    EmptyViewEntity getEmptyViewEntity() {
        return emptyViewEntity;
    }

    /**
     * Shows the empty view in place of the list while the adapter has no rows and an empty view is
     * set, and the list otherwise.
     */
    public void checkEmpty() {
        View listFrame = ptrFrameLayout != null ? ptrFrameLayout : contentView;
        if (listFrame == null || !(listFrame.getParent() instanceof ViewGroup)) {
            return;
        }
        boolean empty = adapter.getList() == null || adapter.getList().isEmpty();
        if (empty && emptyViewEntity != null) {
            if (emptyView == null) {
                createEmptyView(listFrame);
            }
            bindEmptyView();
            listFrame.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
            listFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The empty view takes the list frame's place in its parent, with the same layout params.
     */
    private void createEmptyView(View listFrame) {
        ViewGroup parent = (ViewGroup) listFrame.getParent();
        emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_view, parent, false);
        parent.addView(emptyView, parent.indexOfChild(listFrame) + 1, listFrame.getLayoutParams());
        emptyView.findViewById(R.id.emptyButton).setOnClickListener(new EmptyButtonClickListener(this));
    }

    private void bindEmptyView() {
        if (emptyViewEntity == null) {
            return;
        }
        ((ImageView) emptyView.findViewById(R.id.emptyIcon)).setImageResource(emptyViewEntity.getIconResId());
        ((TextView) emptyView.findViewById(R.id.emptyContent)).setText(emptyViewEntity.getTextResId());
        TextView button = (TextView) emptyView.findViewById(R.id.emptyButton);
        if (emptyViewEntity.hasButton()) {
            button.setText(emptyViewEntity.getButtonTextResId());
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
