/*
 * Callback for the union master request. On success it runs the controller's success hook and then
 * expands every group. On error it shows a toast, reports to the nested list controller and runs
 * the error hook.
 */
package com.garvator.magicbean.controller.base;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UnionInfo;

class SociatyMasterCallback implements ResultCallback {
    final BaseSociatyMasterController controller;

    SociatyMasterCallback(BaseSociatyMasterController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is assumed to be a UnionInfo; any other type throws ClassCastException.
        handleSuccess((UnionInfo) result);
    }

    @Override
    public void onError(Throwable throwable) {
        controller.onToastError(throwable);
        controller.controller.onLoadError(throwable);
        controller.doOnError(throwable);
    }

    public void handleSuccess(UnionInfo result) {
        controller.doOnSuccess(result);
        // Expansion runs after doOnSuccess, so it covers the groups that the hook put into the
        // adapter.
        for (int i = 0; i < controller.adapter.getGroupCount(); i++) {
            controller.contentView.expandGroup(i);
        }
    }
}
