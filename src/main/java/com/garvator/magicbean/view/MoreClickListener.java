/*
 * Forwards a tap on the row, with the tapped view, to the reply view's child-click handling as
 * code 7.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * "查看全部评论" row: code 7 (load the remaining replies).
 */
class MoreClickListener implements View.OnClickListener {

    final NewCommentViewComment commentView;

    MoreClickListener(NewCommentViewComment commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View view) {
        commentView.onChildViewClick(view, 7);
    }
}
