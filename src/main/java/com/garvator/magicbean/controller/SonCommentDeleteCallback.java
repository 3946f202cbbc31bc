/*
 * Applies the result of deleting a reply under a comment. On success it lowers the comment's reply
 * count, removes the reply and refreshes the list. The loader is hidden after a success, after a
 * non-success result and after an error.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.model.SignResult;

/**
 * 删除楼中楼评论
 */
class SonCommentDeleteCallback implements ResultCallback {

    final CommentInfo comment;

    final ReplyComment reply;

    final NewCommentController controller;

    SonCommentDeleteCallback(NewCommentController controller,CommentInfo comment,ReplyComment reply){
        this.comment=comment;
        this.reply=reply;
        this.controller=controller;
    }


    @Override
    public void onSuccess(Object result) {
        onDeleteSonResult((SignResult)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.showLoader(controller.context, false);
        }

    /**
     * 删除楼中楼结果回调
     */
    public void onDeleteSonResult(SignResult result) {
        if (result.getResultType().equals("0")) {
            // Only result type "0" changes any data; for example a count of "5" becomes "4", and a
            // non-numeric count makes parseInt throw.
            int countInt = Integer.parseInt(comment.getCommentNumber()) - 1;
            comment.setCommentNumber(String.valueOf(countInt));
            comment.getSonComment().remove(reply);
            controller.adapter.notifyDataSetChanged();
        }
        controller.showLoader(controller.context, false);
    }

}
