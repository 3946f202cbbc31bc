package com.garvator.magicbean.view.loadmore;

/**
 * Loads the next page when a LoadMoreContainer asks for it; the loader reports back through
 * LoadMoreContainer.loadMoreFinish.
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer container);
}
