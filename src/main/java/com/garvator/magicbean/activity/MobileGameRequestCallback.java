/*
 * Hands a page of ActivityInfo entries to MobileGameActivity's refresh controller. On failure it
 * shows a toast and reports the error to the controller.
 */
package com.garvator.magicbean.activity;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ActivityInfo;

class MobileGameRequestCallback implements ResultCallback {

    final MobileGameRefreshListener parent;

    MobileGameRequestCallback(MobileGameRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object activityInfos) {
        // Unchecked cast: the result must be a List of ActivityInfo, since
        // MobileGameItemClickListener reads adapter rows back as ActivityInfo.
        bindActivityList((List<ActivityInfo>) activityInfos);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().onLoadError(throwable);
    }

    public void bindActivityList(List<ActivityInfo> activityInfos) {
        parent.activity.getRefreshController().onLoadSuccess(activityInfos);
    }

}
