/*
 * Receives a page of comment replies for the dynamic-detail screen and passes it to the activity's
 * refresh controller. Errors are both toasted and reported to the controller so that its refresh
 * state ends. An empty page also records a tracking event, whose last argument depends on whether
 * the dynamic id is "0".
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentReply;

import java.util.List;

class DynamicCommentsCallback implements ResultCallback {

    final DynamicDetailActivity activity;

    public void onSuccess(Object obj) {
        showComments((List<CommentReply>) obj);
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
        activity.getRefreshController().onRefreshError(e);
    }

    public void showComments(List<CommentReply> list) {
        // The null check comes first, so a null result skips tracking but is still passed to
        // onLoadSuccess below.
        if (list != null && list.size() == 0) {
            EventTracker.trackEventWithArgs(activity.context, "\u4e0b\u62c9\u52a8\u6001\u8be6\u60c5\u5e95\u90e8", true,
                    "0".equals(activity.dynamicId) ? "\u5B98\u65B9" : "\u7528\u6237");
        }
        activity.getRefreshController().onLoadSuccess(list);
    }

    DynamicCommentsCallback(DynamicDetailActivity dynamicdetailactivity) {
        activity = dynamicdetailactivity;
    }
}
