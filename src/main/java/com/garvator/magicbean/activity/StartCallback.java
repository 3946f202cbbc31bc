/*
 * A result callback for StartActivity whose success path only casts the payload to Boolean and
 * whose error path is empty. Neither outcome changes the activity.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;

class StartCallback implements ResultCallback {

    final StartActivity activity;


    StartCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a Boolean throws ClassCastException here.
        handleStartResult((Boolean) data);
    }

    public void handleStartResult(Boolean result){

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
