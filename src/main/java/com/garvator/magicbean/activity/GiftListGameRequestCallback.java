/*
 * Delivers a page of gift entries for one game to the activity's refresh controller. On failure it
 * shows a toast and reports the error to the controller.
 */
package com.garvator.magicbean.activity;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GiftEntry;

class GiftListGameRequestCallback implements ResultCallback {

    final GiftListGameRefreshListener parent;

    GiftListGameRequestCallback(GiftListGameRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object giftEntries) {
        // Unchecked cast: the gift API result must be a List of GiftEntry, since
        // GiftListGameItemClickListener casts adapter rows back to GiftEntry.
        bindGameList((List<GiftEntry>) giftEntries);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().onLoadError(throwable);
    }

    public void bindGameList(List<GiftEntry> giftEntries) {
        parent.activity.getRefreshController().onLoadSuccess(giftEntries);
    }

}
