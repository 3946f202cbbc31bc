/*
 * Passes loaded comments to the game controller's danmu display, or reports a load failure to its
 * list controller.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;

import java.util.ArrayList;
import java.util.List;

class DanmuCallback implements ResultCallback {

    final NewGameController controller;

    DanmuCallback(NewGameController controller){
        this.controller=controller;
    }

    @Override
    public void onSuccess(Object result) {
        onDanmuLoaded((List<CommentInfo>)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.controller.onLoadError(e);
    }

    public void onDanmuLoaded(List<CommentInfo> list) {
        // A null list becomes an empty one, so startDanmu always receives a list.
        if (list == null) {
            list = new ArrayList<>();
        }
        controller.startDanmu(list);
    }
}
