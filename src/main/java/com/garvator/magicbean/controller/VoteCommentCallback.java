/*
 * After a comment posted from a vote succeeds, shows success feedback and a toast anchored on the
 * header view. It then releases a game dynamic built from the comment's reply content and text,
 * together with the vote's game id and name.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.view.BaseCommentSendView;

/**
 * 投票成功后评论
 */
class VoteCommentCallback implements BaseCommentSendView.CommentCallback {

    final GameVote vote;

    final NewGameController controller;

    VoteCommentCallback(NewGameController controller,GameVote vote){
        this.controller=controller;
        this.vote=vote;
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
    }

    @Override
    public void onSuccess(CommentInfo comment) {
        controller.showCommentSuccess();
        controller.toastHelper.showCommentToast(controller.headView, comment);
        controller.releaseController.releaseGameDynamic(comment.getReplyContent(),comment.getContent(), vote.getGameId(), vote.getGameName());
    }

}
