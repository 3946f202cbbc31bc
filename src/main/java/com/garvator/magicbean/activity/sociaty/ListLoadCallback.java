/*
 * Handles a list of GameGiftStatus, reaching the activity through the refresh listener that owns
 * it. On success the list goes to the refresh controller. On failure the error is toasted and
 * reported to the controller.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftStatus;

import java.util.List;

class ListLoadCallback implements ResultCallback {
    final ApplyGameGiftRefreshListener owner;

    ListLoadCallback(ApplyGameGiftRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        onListLoaded((List<GameGiftStatus>) data);
    }

    @Override
    public void onError(Throwable error) {
        owner.activity.onToastError(error);
        owner.activity.getRefreshController().onLoadError(error);
    }

    public void onListLoaded(List<GameGiftStatus> result) {
        owner.activity.getRefreshController().onLoadSuccess(result);
    }
}
