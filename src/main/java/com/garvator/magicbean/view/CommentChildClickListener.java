package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

/**
 * Passes the header's and the reply list's child clicks on through the comment view, code and data
 * unchanged.
 */
class CommentChildClickListener implements OnChildViewClickListener {

    final NewCommentView commentView;

    CommentChildClickListener(NewCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onChildViewClick(View view, int action, Object data) {
        commentView.onChildViewClick(view, action, data);
    }
}
