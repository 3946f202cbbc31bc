/*
 * Callback receiving a CommentInfo, stored by NewCommentController through setRushSuccessCallback.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.model.CommentInfo;

public interface NewCommentController$RushSuccessCallback {
    void onSuccess(CommentInfo comment);
}
