package com.garvator.magicbean.view.loadmore;

/**
 * A list that asks its LoadMoreHandler for the next page when the user reaches its end (or taps
 * its footer).
 */
public interface LoadMoreContainer {

    /**
     * true: load as soon as the end of the list is reached; false: only when the footer is tapped.
     */
    void setAutoLoadMore(boolean autoLoadMore);

    /**
     * Adds the standard footer that shows the loading state.
     */
    void useDefaultFooter();

    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * Ends a load. emptyResult: the list holds nothing; hasMore: further pages may follow;
     * hideFooter: show no footer at all (e.g. when every row fits on the screen).
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore, boolean hideFooter);
}
