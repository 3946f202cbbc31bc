/*
 * Receives the result of the gift-game list request started by ApplyGiftRefreshListener. It passes
 * that result to the activity's refresh controller, either as a loaded list or as an error.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftStatus;

import java.util.List;

class ApplyGiftListCallback implements ResultCallback {
    final ApplyGiftRefreshListener parent;

    ApplyGiftListCallback(ApplyGiftRefreshListener applyGiftRefreshListener) {
        this.parent = applyGiftRefreshListener;
    }

    @Override
    public void onSuccess(Object result) {
        // Only the List type is checked at runtime; the elements are assumed to be GameGiftStatus.
        showGiftGames((List<GameGiftStatus>) result);
    }

    @Override
    public void onError(Throwable t) {
        // The error is shown to the user and also reported to the refresh controller.
        parent.activity.onToastError(t);
        parent.activity.getRefreshController().loadError(t);
    }

    public void showGiftGames(List<GameGiftStatus> result) {
        parent.activity.getRefreshController().loadSuccess(result);
    }
}
