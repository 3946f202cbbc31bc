/*
 * Renders the notice list once the request succeeds and reveals the right-side text afterwards. On
 * failure it toasts the error and passes it to the refresh controller.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UnionMessage;

import java.util.List;

class SociatyNoticeListCallback implements ResultCallback {
    final SociatyNoticeManagerActivity activity;

    SociatyNoticeListCallback(SociatyNoticeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object param) {
        showNotices((List<UnionMessage>) param);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.getRefreshController().loadError(ex);
    }

    public void showNotices(List<UnionMessage> result) {
        // The right-side text is made visible only on success; the error path leaves its
        // visibility unchanged.
        activity.getRefreshController().loadSuccess(result);
        activity.rightText.setVisibility(View.VISIBLE);
    }
};
