/*
 * Feeds the guild gift list into the refresh controller. On success it sets the empty-view content
 * and then passes the list on. On error it toasts and reports the failure to the controller.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGift;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

class GiftListCallback implements ResultCallback {
    final SociatyGiftActivity activity;

    GiftListCallback(SociatyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onGiftsLoaded((List<GameGift>) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.getRefreshController().onLoadError(error);
    }

    public void onGiftsLoaded(List<GameGift> result) {
        // The empty-view entity is set before the list is handed over, so it is already in place
        // when onLoadSuccess runs.
        activity.getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getSociatyGameWithGift());
        activity.getRefreshController().onLoadSuccess(result);
    }
}
