/*
 * Refreshes the header's two-sided vote view from freshly loaded vote data.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameVote;

import java.util.List;

class VoteInfoCallback implements ResultCallback {

    final NewGameController controller;

    VoteInfoCallback(NewGameController controller){
        this.controller=controller;
    }

    @Override
    public void onSuccess(Object result) {
        onVoteInfoLoaded((List<GameVote>)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.controller.onLoadError(e);
    }

    /**
     * 实时获取投票信息
     */
    public void onVoteInfoLoaded(List<GameVote> votelist) {
        // At least two votes are needed, and each versus entry is located by equals. Versus [A, B]
        // and loaded [B', A'] give indices 1 and 0, so the header still gets A' then B'.
        if (votelist != null && votelist.size() > 1) {
            int indexOf = votelist.indexOf(controller.entity.getGameVersus().get(0));
            int indexOf1 = votelist.indexOf(controller.entity.getGameVersus().get(1));
            controller.headView.updateVoteView(votelist.get(indexOf), votelist.get(indexOf1));
        }
    }
}
