/*
 * Long-click handler for a comment row: it reports event code 10013 with the CommentReply, then
 * raises the static CommentTextView.isLong flag that CommentClickableSpan checks.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.model.CommentReply;

class CommentLongClickListener implements View.OnLongClickListener {
    final DynamicCommentView commentView;

    final CommentReply comment;

    CommentLongClickListener(DynamicCommentView commentView, CommentReply comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        commentView.onChildViewClick(view, 10013, comment);
        // The flag is set after dispatch, so a span click from the same press sees it and is
        // ignored; returning true consumes the long press, so no ordinary click follows it.
        CommentTextView.isLong = true;
        return true;
    }
}
