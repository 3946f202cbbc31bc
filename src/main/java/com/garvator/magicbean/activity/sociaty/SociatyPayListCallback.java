/*
 * Loads the recharge screen's game list once the request succeeds, using a screen-specific empty
 * placeholder. Errors are toasted and passed to loadError.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

class SociatyPayListCallback implements ResultCallback {
    final SociatyPayActivity activity;

    SociatyPayListCallback(SociatyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        showPayItems((List<GameDetail2>) obj);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.getRefreshController().loadError(ex);
    }

    public void showPayItems(List<GameDetail2> result) {
        // The empty-view entity is set before loadSuccess, so an empty result shows this
        // placeholder. The error path never sets it.
        activity.getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getSociatyGameWithGift());
        activity.getRefreshController().loadSuccess(result);
    }
};
