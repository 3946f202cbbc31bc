/*
 * Delivers the dynamic-message list to the message screen's refresh controller, and reports
 * failures through a toast and the controller's error state.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.MessageItem;

import java.util.List;

class DynamicMessageCallback implements ResultCallback {

    final DynamicMessageActivity activity;

    public void onSuccess(Object obj) {
        showMessages((List<MessageItem>) obj);
    }

    public void onError(Throwable e) {
        activity.onToastError(e);
        activity.getRefreshController().onRefreshError(e);
    }

    public void showMessages(List<MessageItem> list) {
        // Load-more is switched off before the list is delivered, because the message request
        // takes no page number and returns the list in one call.
        activity.getRefreshController().setLoadMoreEnabled(false);
        activity.getRefreshController().onLoadSuccess(list);
    }

    DynamicMessageCallback(DynamicMessageActivity dynamicmessageactivity) {
        activity = dynamicmessageactivity;
    }
}
