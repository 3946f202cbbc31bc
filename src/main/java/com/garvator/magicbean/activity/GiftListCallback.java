/*
 * Delivers one page of the new-game gift list to NewGameGiftListActivity's refresh controller. It
 * reaches the activity through the GiftListRefreshListener2 that issued the request. Errors go to
 * the controller's onLoadError with no toast.
 */
package com.garvator.magicbean.activity;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GiftRemain;

class GiftListCallback implements ResultCallback{

    final GiftListRefreshListener2 parent;

    GiftListCallback(GiftListRefreshListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so element types are only checked later, when items are read as
        // GiftRemain.
        handleGiftList((List<GiftRemain>)data);
    }

    public void handleGiftList(List<GiftRemain> list){
        parent.activity.getRefreshController().onLoadSuccess(list);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.getRefreshController().onLoadError(throwable);
    }
}
