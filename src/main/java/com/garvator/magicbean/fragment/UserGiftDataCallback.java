/*
 * Callback for gift pages requested by UserGiftRefreshListener that reaches UserGiftActivity
 * through that listener. It passes the gift list on success, or the error on failure, to the
 * activity's refresh controller.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CardInfo;

class UserGiftDataCallback implements ResultCallback {
    final UserGiftRefreshListener parent;

    UserGiftDataCallback(UserGiftRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        handleGifts((List<CardInfo>) data);
    }

    @Override
    public void onError(Throwable e) {
        parent.activity.getRefreshController().onLoadError(e);
    }

    public void handleGifts(List<CardInfo> gifts) {
        parent.activity.getRefreshController().onLoadSuccess(gifts);
    }
}
