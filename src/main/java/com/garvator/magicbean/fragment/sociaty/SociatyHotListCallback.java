/*
 * Delivers a page of hot guild records to the hot fragment's refresh controller, reaching the
 * fragment through the refresh listener that created this callback. Errors are shown as a toast
 * and reported as a refresh error.
 */
package com.garvator.magicbean.fragment.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserStats;

import java.util.List;

class SociatyHotListCallback implements ResultCallback {
    final SociatyHotRefreshListener refreshListener;

    SociatyHotListCallback(SociatyHotRefreshListener sociatyHotRefreshListener) {
        super();
        refreshListener = sociatyHotRefreshListener;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, and the list is passed on without the filtering the game tab
        // applies.
        showList((List<UserStats>) data);
    }

    @Override
    public void onError(Throwable throwable) {
        refreshListener.hotFragment.onToastError(throwable);
        refreshListener.hotFragment.getRefreshController().onRefreshError(throwable);
    }

    public void showList(List<UserStats> records) {
        refreshListener.hotFragment.getRefreshController().onRefreshSuccess(records);
    }
}
