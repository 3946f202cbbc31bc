/*
 * Delivers the loaded game display list unchanged to the game controller's inner list controller.
 * On failure it toasts the error and reports it to that same controller.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDisplayInfo;

import java.util.List;

class GameBannerCallback implements ResultCallback {

    final NewGameController controller;

    GameBannerCallback(NewGameController controller){
        this.controller=controller;
    }
    @Override
    public void onSuccess(Object result) {
        onBannerLoaded((List<GameDisplayInfo>)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.controller.onLoadError(e);
    }

    public void onBannerLoaded(List<GameDisplayInfo> displistList) {
        controller.controller.onLoadSuccess(displistList);
    }

}
