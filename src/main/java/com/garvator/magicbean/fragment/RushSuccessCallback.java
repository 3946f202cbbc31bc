package com.garvator.magicbean.fragment;

import com.garvator.magicbean.controller.NewCommentController$RushSuccessCallback;
import com.garvator.magicbean.model.CommentInfo;

class RushSuccessCallback implements NewCommentController$RushSuccessCallback {

    final NewDetailCommentFragment fragment;

    RushSuccessCallback(NewDetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The controller has put the new comment into the list; the empty view, if shown, gives way.
     */
    @Override
    public void onSuccess(CommentInfo comment) {
        fragment.getRefreshController().checkEmpty();
    }
}
