/*
 * Casts the success result for MainFragmentActivity1 to Boolean and hands it to onResult. On error
 * the activity shows a toast.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;

class Main1BooleanCallback implements ResultCallback {

    final MainFragmentActivity1 activity;

    Main1BooleanCallback(MainFragmentActivity1 activity) {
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
