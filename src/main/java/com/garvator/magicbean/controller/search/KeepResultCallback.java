/*
 * Reports the result of a follow or unfollow request back to the controller that started it.
 * Errors go to the controller's error toast, and success runs the UI refresh and notifications in
 * handleResult.
 */
package com.garvator.magicbean.controller.search;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;

/**
 * 关注/取消关注回调
 */
class KeepResultCallback implements ResultCallback<Boolean> {

    final boolean keep;

    final UserKeepFansController controller;

    KeepResultCallback(UserKeepFansController controller, boolean follow) {
        this.controller = controller;
        this.keep = follow;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        handleResult(aBoolean);
    }

    @Override
    public void onError(Throwable ex) {
        controller.onToastError(ex);
    }

    /**
     * The Boolean from the request is only passed on to onSuccessListener, and the toast text
     * depends on keep alone. The adapter and the listener are each checked for null because each
     * of the controller's two constructors sets only one of them.
     */
    public void handleResult(Boolean aBoolean) {
        controller.showToast(keep ? "关注成功" : "取消关注成功");
        if (controller.adapter != null) {
            controller.adapter.notifyDataSetChanged();
        }


        if (controller.onSuccessListener != null) {
            controller.onSuccessListener.onSuccess(aBoolean);
        }

        // This broadcast is sent on every success, even when neither the adapter nor the listener
        // is set.
        controller.context.sendBroadcast(new Intent("USER_FANS_KEEP_UPDATE"));
    }

}
