/*
 * Passes a loaded game list or an error to any BaseUserGameController. Both the personal and the
 * guild game list can then share this one callback. What each keeps from the list is left to its
 * doSuccessAfter.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.base.BaseUserGameController;
import com.garvator.magicbean.download.DownloadInfo;

import java.util.List;

/**
 * The user's games from the server, for either game list.
 */
class UserGameLoadCallback implements ResultCallback<List<DownloadInfo>> {
    final BaseUserGameController controller;

    UserGameLoadCallback(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(List<DownloadInfo> data) {
        controller.doSuccessAfter(data);
    }

    @Override
    public void onError(Throwable error) {
        controller.doError(error);
    }
}
