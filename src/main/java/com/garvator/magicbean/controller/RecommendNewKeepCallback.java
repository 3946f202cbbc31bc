/*
 * Finishes a batch-follow request for RecommendUserControllerNew. On success it dismisses the
 * dialog, closes the loader and broadcasts USER_FANS_KEEP_UPDATE. On error it toasts and closes
 * the loader, leaving the dialog open.
 */
package com.garvator.magicbean.controller;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;

class RecommendNewKeepCallback implements ResultCallback {

    final RecommendNewDialogClickListener parent;

    RecommendNewKeepCallback(RecommendNewDialogClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onSuccess(Object result) {
       onKeepSuccess((Boolean)result);
    }

    @Override
    public void onError(Throwable e) {
        parent.controller.onToastError(e);
        parent.controller.fragment.closeLoader();
    }

    /**
     * 关注回调
     */
    public void onKeepSuccess(Boolean entity) {
        parent.controller.dialog.dismiss();
        parent.controller.fragment.closeLoader();
        parent.controller.context.sendBroadcast(new Intent("USER_FANS_KEEP_UPDATE"));
    }
}
