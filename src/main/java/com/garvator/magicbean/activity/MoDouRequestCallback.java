/*
 * Applies a home data response to MoDouGameActivity. The header layout is shown, banners are
 * refreshed only on page 1, and the games of every page go to the refresh controller.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.HomeData;

class MoDouRequestCallback implements ResultCallback {

    final MoDouGameActivity activity;
    /**
     * The page the request was made for, used to tell the first page from load-more pages.
     */
    final int page;

    MoDouRequestCallback(MoDouGameActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(Object homeData) {
        bindHomeData((HomeData) homeData);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors both show a toast and end the controller's loading state as failed.
        activity.onToastError(throwable);
        activity.getRefreshController().onLoadError(throwable);
    }

    public void bindHomeData(HomeData homeData) {
        // A null response skips all binding, including the success report to the refresh
        // controller.
        if (homeData != null) {
            activity.headerView.getLayout().setVisibility(View.VISIBLE);
            if (page == 1) {
                activity.headerView.updateBanner(homeData.getBanners());
            }
            activity.getRefreshController().onLoadSuccess(homeData.getGames());
        }

    }

}
