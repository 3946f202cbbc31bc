/*
 * Callback that receives a home page's comment list and hands it to the activity's refresh
 * controller, which also shows any load error.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;

import java.util.List;

class BaseHomeListCallback implements ResultCallback {

    final BaseHomeActivity activity;

    BaseHomeListCallback(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The result is cast unchecked to a list of CommentItem, so the caller must deliver that
        // list type.
        showList((List<CommentItem>) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors appear only in the refresh controller's own error state; no toast is shown.
        activity.getRefreshController().showError(throwable);
    }

    /**
     * Replacing the controller's items is the only step, so any empty-view setup must come from
     * the activity.
     */
    public void showList(List<CommentItem> list) {
        activity.getRefreshController().setItems(list);
    }
}
