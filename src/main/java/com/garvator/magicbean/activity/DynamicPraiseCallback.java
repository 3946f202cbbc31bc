/*
 * Feeds each page of praise entries for a dynamic into the praise screen's refresh controller. On
 * failure it toasts the error and tells the controller the refresh failed, so its loading state
 * ends.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.PraiseItem;

import java.util.List;

class DynamicPraiseCallback implements ResultCallback {

    final DynamicAllPraiseActivity activity;

    public void onSuccess(Object obj) {
        showPraises((List<PraiseItem>) obj);
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
        activity.getRefreshController().onRefreshError(e);
    }

    public void showPraises(List<PraiseItem> result) {
        activity.getRefreshController().onLoadSuccess(result);
    }

    DynamicPraiseCallback(DynamicAllPraiseActivity dynamicallpraiseactivity) {
        super();
        activity = dynamicallpraiseactivity;
    }
}
