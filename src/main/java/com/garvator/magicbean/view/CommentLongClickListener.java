package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.model.ReplyComment;

/**
 * Long press on a reply: code 8 with the reply (the copy/delete menu). Consumes the press.
 */
class CommentLongClickListener implements View.OnLongClickListener {

    final NewCommentViewComment commentView;
    final ReplyComment comment;

    CommentLongClickListener(NewCommentViewComment commentView, ReplyComment comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        commentView.onChildViewClick(view, 8, comment);
        return true;
    }
}
