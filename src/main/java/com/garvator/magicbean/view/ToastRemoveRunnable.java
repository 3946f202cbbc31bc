/*
 * Removes the comment toast view from its window manager.
 */
package com.garvator.magicbean.view;

/**
 * 从窗口中移除提示视图
 */
class ToastRemoveRunnable implements Runnable {
    final CommentToastView commentToastView;

    ToastRemoveRunnable(CommentToastView commentToastView) {
        this.commentToastView = commentToastView;
    }

    @Override
    public void run() {
        // Setting the flag before removeView keeps a second run from removing a view that is
        // already detached.
        if (!commentToastView.isRemove) {
            commentToastView.isRemove = true;
            commentToastView.windowManager.removeView(commentToastView);
        }
    }

}
