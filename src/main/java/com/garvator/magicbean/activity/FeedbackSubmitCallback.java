/*
 * Completes a feedback submission. On success it closes the loader, shows a fixed confirmation
 * toast and finishes the activity, whatever the Boolean result is. On error it only shows the
 * error toast.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;

class FeedbackSubmitCallback implements ResultCallback {

    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    public void onSuccess(Object obj) {
        onSubmitSuccess((Boolean) obj);
    }

    public void onSubmitSuccess(Boolean result) {
        activity.closeLoader();
        activity.showToast("\u611F\u8C22\u60A8\uFF0C\u63D0\u4EA4\u6210\u529F\uFF01");
        activity.finish();
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
    }
}
