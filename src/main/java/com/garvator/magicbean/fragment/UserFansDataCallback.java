/*
 * Callback for UserFansFragment's fans list. A success sets the empty-view entity and passes the
 * list to the refresh controller; a failure goes only to the controller, with no toast.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

class UserFansDataCallback implements ResultCallback {
    final UserFansFragment fragment;

    UserFansDataCallback(UserFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleFans((List<ChatUser>) data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleFans(List<ChatUser> entities) {
        // The empty entity is set before onLoadSuccess on every successful load.
        fragment.getRefreshController().setEmptyEntity(EmptyViewEntityUtil.getInstance().getUserFansWithKeep_0());
        fragment.getRefreshController().onLoadSuccess(entities);
    }
}
