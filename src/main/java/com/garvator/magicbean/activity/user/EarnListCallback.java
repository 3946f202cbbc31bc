/*
 * Passes one page of earning records, or the load error, from the network call to the earn list
 * activity's refresh controller, reached through the refresher that created it.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BiRecord;

import java.util.List;

class EarnListCallback implements ResultCallback {
    final EarnListRefresher refresher;

    EarnListCallback(EarnListRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onSuccess(Object data) {
        showEarnList((List<BiRecord>) data);
    }

    @Override
    public void onError(Throwable error) {
        refresher.activity.getRefreshController().onLoadError(error);
    }

    public void showEarnList(List<BiRecord> result) {
        refresher.activity.getRefreshController().onLoadSuccess(result);
    }
}
