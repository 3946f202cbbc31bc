package com.garvator.magicbean.controller;

import android.content.Intent;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.Iterator;

/**
 * Sends and deletes the comments of a dynamic for its control; the result is broadcast as
 * DYNAMIC_COMMENT or DYNAMIC_COMMENT_DELETE with the dynamic in DynamicControl.dynamicEntity.
 */
public class DynamicCommentController {

    final BaseController control;

    public DynamicCommentController(BaseController control) {
        this.control = control;
    }

    /**
     * The reply is already in the dynamic's list; the server gives it its comment id.
     */
    public void doComment(CommentItem entity, CommentReply reply) {
        NetworkAPIFactoryImpl.getDynamicAPI().doComment(entity.getId(), reply, new DynamicCommentSendCallback(this, entity, reply));
    }

    public void doDeleteComment(CommentItem entity, CommentReply comment) {
        NetworkAPIFactoryImpl.getDynamicAPI().doDeleteComment(comment.getCommentId(), new CommentDeleteCallback2(this, entity, comment));
    }

    final void onCommentSent(CommentItem entity, CommentReply reply, String commentId) {
        reply.setCommentId(commentId);
        DynamicControl.dynamicEntity = entity;
        control.context.sendBroadcast(new Intent("DYNAMIC_COMMENT"));
    }

    /**
     * A comment the server refused leaves the dynamic's list again.
     */
    final void onCommentFailed(CommentItem entity, CommentReply reply, Throwable e) {
        // by identity: CommentReply.equals needs a comment id, which this reply never got
        Iterator<CommentReply> it = entity.getComment().iterator();
        while (it.hasNext()) {
            if (it.next() == reply) {
                it.remove();
                entity.setNcomments(entity.getNcomments() - 1);
            }
        }
        DynamicControl.dynamicEntity = entity;
        control.context.sendBroadcast(new Intent("DYNAMIC_COMMENT"));
        control.onToastError(e);
    }
}
