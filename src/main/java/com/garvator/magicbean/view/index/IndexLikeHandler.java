package com.garvator.magicbean.view.index;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the games the loader task picked, on the thread that made the view.
 */
class IndexLikeHandler extends Handler {

    final IndexLikeView likeView;

    IndexLikeHandler(IndexLikeView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void handleMessage(Message msg) {
        likeView.thread = null;
        likeView.update(likeView.checkedList);
    }
}
