/*
 * Callback for UserOutFragment that forwards the BiRecord list to the refresh controller on
 * success, and the error on failure, with no toast or empty-view setup.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BiRecord;

class UserOutDataCallback implements ResultCallback {
    final UserOutFragment fragment;

    UserOutDataCallback(UserOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleOut((List<BiRecord>) data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleOut(List<BiRecord> entities) {
        fragment.getRefreshController().onLoadSuccess(entities);
    }
}
