/*
 * Forwards an avatar tap, with the tapped view, to the comment view's child-click handling as code
 * 9.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * Avatar tap: code 9 (show the commenter's card).
 */
class HeadClickListener implements View.OnClickListener {

    final NewCommentView commentView;

    HeadClickListener(NewCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View view) {
        commentView.onChildViewClick(view, 9);
    }
}
