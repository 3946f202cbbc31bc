/*
 * Handles the result of a BigBookGameActivity request. On success the data is cast to WorkInfo and
 * passed to the activity's update. On error the failure is toasted and reported to the refresh
 * controller.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.WorkInfo;

class BigBookCallback implements ResultCallback{

    final BigBookGameActivity activity;

    BigBookCallback(BigBookGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleBigBook((WorkInfo) data);
    }

    public void handleBigBook(WorkInfo workInfo){
        activity.update(workInfo);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.getRefreshController().onLoadError(throwable);
    }
}
