/*
 * Carries a sent comment's dynamic and reply through the send request and hands the outcome back
 * to DynamicCommentController.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;

class DynamicCommentSendCallback implements ResultCallback<String> {
    final DynamicCommentController controller;
    final CommentItem entity;
    final CommentReply reply;

    DynamicCommentSendCallback(DynamicCommentController controller, CommentItem entity, CommentReply reply) {
        this.controller = controller;
        this.entity = entity;
        this.reply = reply;
    }

    @Override
    public void onSuccess(String commentId) {
        // The reply gets its comment id, and pages hear DYNAMIC_COMMENT.
        controller.onCommentSent(entity, reply, commentId);
    }

    @Override
    public void onError(Throwable error) {
        // The reply leaves the dynamic's list again.
        controller.onCommentFailed(entity, reply, error);
    }
}
