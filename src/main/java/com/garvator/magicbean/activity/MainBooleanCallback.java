/*
 * Casts the success result for MainFragmentActivity to Boolean and hands it to onResult. On error
 * the activity shows a toast.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;

class MainBooleanCallback implements ResultCallback {

    final MainFragmentActivity activity;

    MainBooleanCallback(MainFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object canModify) {
        // The cast throws ClassCastException if the result is not a Boolean.
        onResult((Boolean) canModify);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }

    public void onResult(Boolean canModify) {

    }

}
