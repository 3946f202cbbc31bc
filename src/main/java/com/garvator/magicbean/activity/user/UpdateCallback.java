/*
 * Handles the reply to a request made from NeedDouActivity. On success it closes the loader,
 * broadcasts a "USER_UPDATE" intent for any receiver registered for that action, and refreshes
 * this activity's list. Errors only show a toast.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.SignResult;

class UpdateCallback implements ResultCallback<SignResult> {
    final NeedDouActivity activity;

    UpdateCallback(NeedDouActivity needDouActivity) {
        activity = needDouActivity;
    }


    @Override
    public void onSuccess(SignResult result) {
        onUpdateSuccess(result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
    }

    public void onUpdateSuccess(SignResult object) {
        activity.closeLoader();
        activity.context.sendBroadcast(new Intent("USER_UPDATE"));
        activity.getRefreshController().refresh();
    }

}
