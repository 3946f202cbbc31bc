/*
 * Hides the comment toast view as soon as it is tapped, before its delayed hide runs.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * 点击隐藏提示
 */
class ToastHideClickListener implements View.OnClickListener {
    final CommentToastView commentToastView;

    ToastHideClickListener(CommentToastView commentToastView) {
        this.commentToastView = commentToastView;
    }

    @Override
    public void onClick(View view) {
        commentToastView.hide();
    }

}
