package com.garvator.magicbean.view.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;

/**
 * Vertical layout around an AbsListView that watches the list's scrolling and asks the
 * LoadMoreHandler for the next page when the user scrolls to the last row. Only one load runs at a
 * time, and none after a load reported that no more pages follow.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private AbsListView absListView;
    private LoadMoreHandler loadMoreHandler;
    private TextView footerText;
    private boolean autoLoadMore = true;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreContainerBase(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The list inside this container.
     */
    protected abstract AbsListView retrieveAbsListView();

    /**
     * Puts the footer view at the end of the list.
     */
    protected abstract void addFooterView(View view);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        absListView = retrieveAbsListView();
        if (absListView != null) {
            absListView.setOnScrollListener(new EndScrollListener());
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    @Override
    public void useDefaultFooter() {
        if (footerText != null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        footerText = new TextView(getContext());
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(padding, padding, padding, padding);
        footerText.setTextColor(Color.GRAY);
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToPerformLoadMore();
            }
        });
        // The text sits in a wrapper so that hiding it leaves a zero-high row in the list.
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.addView(footerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapper.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addFooterView(wrapper);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore, boolean hideFooter) {
        loading = false;
        this.hasMore = hasMore;
        if (footerText == null) {
            return;
        }
        if (hideFooter) {
            footerText.setVisibility(GONE);
            return;
        }
        footerText.setVisibility(VISIBLE);
        if (hasMore) {
            footerText.setText(autoLoadMore ? R.string.load_more_pull : R.string.load_more_click);
        } else if (emptyResult) {
            footerText.setText(R.string.load_more_empty);
        } else {
            footerText.setText(R.string.load_more_no_more);
        }
    }

    /**
     * Asks the handler for the next page unless a load runs or no more pages follow.
     */
    private void tryToPerformLoadMore() {
        if (loading || !hasMore || loadMoreHandler == null) {
            return;
        }
        loading = true;
        if (footerText != null) {
            footerText.setVisibility(VISIBLE);
            footerText.setText(R.string.load_more_loading);
        }
        loadMoreHandler.onLoadMore(this);
    }

    private void onReachEnd() {
        if (autoLoadMore) {
            tryToPerformLoadMore();
        }
    }

    /**
     * Reports the end of the list when the user's scrolling shows the last row (not on mere
     * layout passes).
     */
    private class EndScrollListener implements AbsListView.OnScrollListener {
        private boolean lastItemVisible;
        private int scrollState = SCROLL_STATE_IDLE;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
            if (scrollState == SCROLL_STATE_IDLE && lastItemVisible) {
                onReachEnd();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // the footer row is the last one, so the last data row is the one before it
            lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            if (lastItemVisible && scrollState != SCROLL_STATE_IDLE) {
                onReachEnd();
            }
        }
    }
}
