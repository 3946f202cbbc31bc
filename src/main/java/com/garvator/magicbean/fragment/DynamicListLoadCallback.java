/*
 * Receives one page of the dynamic feed for a DynamicListFragment and passes its items to the
 * fragment's refresh controller. On success, the first page also clears the dynamic-message notice
 * when the head view is hidden, records the shared refresh time and hands the list to
 * addUnReleaseDynamic. If the server sent recommended users, a dialog then opens for them. On
 * error the fragment shows a toast and the controller is told the load failed.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.RecommendUserControllerNew;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.HomeFeed;

import java.util.List;

class DynamicListLoadCallback implements ResultCallback<HomeFeed> {

    /**
     * Fragment whose views and refresh controller receive the result.
     */
    final DynamicListFragment fragment;

    /**
     * Page number this request asked for; 1 marks the first page, which gets extra handling in
     * handleResult.
     */
    final int page;

    DynamicListLoadCallback(DynamicListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(HomeFeed homeFeed) {
        handleResult(homeFeed);
    }

    @Override
    public void onError(Throwable e) {
        fragment.onToastError(e);
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleResult(HomeFeed result) {
        List<CommentItem> lists = result.getData();
        // addUnReleaseDynamic runs before onLoadSuccess with the same list object, so any change
        // it makes to lists reaches the controller.
        if (page == 1) {
            if (!fragment.isShowHeadView()) {
                ChatObservable.getInstance().notifyDynamicMessage(null);
            }
            DynamicListFragment.refresh_time = System.currentTimeMillis();
            fragment.addUnReleaseDynamic(lists);
        }
        fragment.getRefreshController().onLoadSuccess(lists);
        fragment.imv_edit.setVisibility(result != null ? View.VISIBLE : View.GONE);
        // The dialog is built only when at least one recommended user came back; a null or empty
        // list skips it.
        if (result.getRecommendUser() != null && result.getRecommendUser().size() > 0) {
            RecommendUserControllerNew controller = new RecommendUserControllerNew(fragment);
            controller.showDailog(result.getRecommendUser());
        }
    }
}
