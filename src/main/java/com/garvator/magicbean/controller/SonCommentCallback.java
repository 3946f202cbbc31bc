/*
 * After a reply is posted under a comment, shows success feedback, raises the comment's reply
 * count, appends the reply and refreshes the list.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.view.BaseCommentSendView;

/**
 * 楼中楼评论回调
 */
class SonCommentCallback implements BaseCommentSendView.SonCommentCallback {

    final CommentInfo comment;

    final NewCommentController controller;

    SonCommentCallback(NewCommentController controller,CommentInfo comment){
        this.controller=controller;
        this.comment=comment;
    }


    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
    }

    @Override
    public void onSuccess(ReplyComment sonComment) {
        controller.showCommentSuccess();
        // The count is stored as a string, so "4" becomes "5"; a non-numeric count makes parseInt
        // throw before the reply is added.
        int countInt = Integer.parseInt(comment.getCommentNumber()) + 1;
        comment.setCommentNumber(String.valueOf(countInt));
        comment.getSonComment().add(sonComment);
        controller.adapter.notifyDataSetChanged();
    }
}
