/*
 * Click listener bound to one reply that reports a click to the owning NewCommentViewComment as
 * action 6, passing the reply as data.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.model.ReplyComment;

/**
 * Tap on a reply: code 6 with the reply (answer it).
 */
class CommentClickListener implements View.OnClickListener {

    final NewCommentViewComment commentView;
    final ReplyComment comment;

    CommentClickListener(NewCommentViewComment commentView, ReplyComment comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        commentView.onChildViewClick(view, 6, comment);
    }
}
