/*
 * Click handler on a DynamicCommentView that reports event code 10008 with -1 as data, whereas
 * comment-row clicks pass a CommentReply.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

class DynamicCommentClickListener implements View.OnClickListener {
    final DynamicCommentView commentView;

    DynamicCommentClickListener(DynamicCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View view) {
        commentView.onChildViewClick(view, 10008, -1);
    }
}
