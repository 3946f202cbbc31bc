/*
 * Callback for UserKeepFragment. On success it sets the empty-view entity, then unwraps the
 * KeepUserList and gives its keep users to the refresh controller; a failure goes only to the
 * controller.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.KeepUserList;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

class UserKeepDataCallback implements ResultCallback {
    final UserKeepFragment fragment;

    UserKeepDataCallback(UserKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleKeep((KeepUserList) data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleKeep(KeepUserList entities) {
        fragment.getRefreshController().setEmptyEntity(EmptyViewEntityUtil.getInstance().getUserFansWithKeep());
        // The result must not be null here, since getKeepUsers is called on it directly.
        fragment.getRefreshController().onLoadSuccess(entities.getKeepUsers());
    }
}
