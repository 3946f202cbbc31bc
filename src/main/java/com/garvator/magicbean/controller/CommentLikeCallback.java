/*
 * Applies a like or unlike locally once the server call succeeds. It stores the new flag on the
 * comment, adjusts the like count, refreshes the list and hides the loader.
 */
package com.garvator.magicbean.controller;

import android.widget.TextView;

import com.garvator.magicbean.animation.ViewAnimator;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;

/**
 * 点赞接口回调
 */
class CommentLikeCallback implements ResultCallback {

    final CommentInfo comment;

    final String likeFlag;

    final TextView likeView;

    final NewCommentController controller;

    CommentLikeCallback(NewCommentController controller,CommentInfo comment,String likeFlag,TextView likeView){
        this.controller=controller;
        this.comment=comment;
        this.likeFlag=likeFlag;
        this.likeView=likeView;
    }

    @Override
    public void onSuccess(Object result) {
        updateLike((Boolean)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.showLoader(controller.context, false);
        controller.onToastError(e);
    }

    /**
     * 更新点赞数
     */
    public void updateLike(Boolean success) {
        comment.setSupport(likeFlag);
        // Flag "0" subtracts one and any other flag adds one, so a count of "12" with flag "1"
        // becomes "13". A non-numeric count makes parseInt throw.
        int count = likeFlag.equals("0") ? -1 : 1;
        comment.setSupportNumber(String.valueOf(count + Integer.parseInt(comment.getSupportNumber())));
        controller.adapter.notifyDataSetChanged();
        controller.showLoader(controller.context, false);
        // The scale-and-fade pulse plays only when liking, not when unliking.
        if (likeFlag.equals("1")) {
            ViewAnimator.with(likeView).scale(1.0f,1.2f,1.0f).alpha(0.3f, 1f).setDuration(500).start();
        }
    }
}
