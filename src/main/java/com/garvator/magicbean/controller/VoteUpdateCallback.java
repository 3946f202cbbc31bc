/*
 * Handles a vote submission result. It records an analytics event and then either marks the vote
 * successful or shows the server's message. Half a second later it opens the comment dialog for
 * that vote.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.analytics.EventTracker;

/**
 * 执行投票结果
 */
class VoteUpdateCallback implements ResultCallback {

    final GameVote vote;

    final NewGameController controller;

    VoteUpdateCallback (NewGameController controller,GameVote vote){
        this.controller=controller;
        this.vote=vote;
    }

    @Override
    public void onSuccess(Object result) {
        onVoteResult((SignResult)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.controller.onLoadError(e);
    }

    /**
     * 投票结果回调
     */
    public void onVoteResult(SignResult result) {
        EventTracker.trackEventWithArgs(controller.context, "", true, vote.getGameId(), vote.getGameName());
        if (result.getResultType().equals("")) {
            controller.updateVoteSuccess(vote);
        } else {
            controller.showToast(result.getResultMsg());
        }
        // The dialog is posted 500 ms later whichever branch ran; a failed request goes to onError
        // instead and opens no dialog.
        controller.handler.postDelayed(new ShowCommentDialogRunnable(this), 500);
    }

}
