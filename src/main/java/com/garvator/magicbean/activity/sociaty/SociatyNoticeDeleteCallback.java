/*
 * Handles the reply to a notice deletion. Success removes the notice from the list and redraws it;
 * failure toasts the error. Both paths close the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;

class SociatyNoticeDeleteCallback implements ResultCallback {
    final SociatyNoticeMenuListener parent;

    SociatyNoticeDeleteCallback(SociatyNoticeMenuListener sociatyNoticeMenuListener) {
        this.parent = sociatyNoticeMenuListener;
    }

    @Override
    public void onSuccess(Object obj) {
        onNoticeDeleted((Boolean) obj);
    }

    @Override
    public void onError(Throwable ex) {
        parent.activity.onToastError(ex);
        parent.activity.closeLoader();
    }

    public void onNoticeDeleted(Boolean deleted) {
        // This removes the notice captured by the menu listener that started the delete, not one
        // looked up by position. The Boolean reply is not checked.
        parent.activity.adapter.remove(parent.notice);
        parent.activity.adapter.notifyDataSetChanged();
        parent.activity.closeLoader();
    }
};
