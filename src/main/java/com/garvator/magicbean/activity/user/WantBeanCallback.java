/*
 * Handles the bean-task load started by WantBeanRefreshListener, and reaches NeedDouActivity
 * through that listener. On success it shows the refresh view, ends loading, updates the header
 * with the user's bean data and passes the whole result to the activity. On failure it shows a
 * toast and reports the error.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.TaskResult;

class WantBeanCallback implements ResultCallback<TaskResult> {
    final WantBeanRefreshListener owner;

    WantBeanCallback(WantBeanRefreshListener wantBeanRefreshListener) {
        owner = wantBeanRefreshListener;
    }

    @Override
    public void onSuccess(TaskResult result) {
        onWantBeanLoaded(result);
    }

    @Override
    public void onError(Throwable ex) {
        owner.activity.onToastError(ex);
        owner.activity.getRefreshController().onLoadError(ex);
    }

    public void onWantBeanLoaded(TaskResult object) {
        owner.activity.getRefreshController().getRefreshView().setVisibility(View.VISIBLE);
        owner.activity.getRefreshController().onLoadComplete();
        owner.activity.needDouHeader.update(object.getMyBean());
        owner.activity.setData(object);
    }

}
