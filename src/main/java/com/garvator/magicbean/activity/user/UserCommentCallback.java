/*
 * Callback for the user's comment list: it sets the default empty view and then the items, or
 * shows the error.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BestComment;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

class UserCommentCallback implements ResultCallback {

    final UserCommentRefreshListener parent;

    UserCommentCallback(UserCommentRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        showComments((List<BestComment>) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors show as a toast and in the refresh controller.
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().showError(throwable);
    }

    public void showComments(List<BestComment> list) {
        // The empty view is set before the items, so an empty result shows the default empty list
        // view.
        parent.activity.getRefreshController().setEmptyView(EmptyViewEntityUtil.getInstance().getDefaultEmptyList());
        parent.activity.getRefreshController().setItems(list);
    }
}
