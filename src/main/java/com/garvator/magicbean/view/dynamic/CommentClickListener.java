/*
 * Click handler for a single comment row: it reports event code 10012 to the owning
 * DynamicCommentView's onChildViewClick, with the clicked CommentReply as the bound data.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.model.CommentReply;

class CommentClickListener implements View.OnClickListener {
    final DynamicCommentView commentView;

    final CommentReply comment;

    CommentClickListener(DynamicCommentView commentView, CommentReply comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        commentView.onChildViewClick(view, 10012, comment);
    }
}
