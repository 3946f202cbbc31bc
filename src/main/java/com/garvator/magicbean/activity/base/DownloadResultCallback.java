/*
 * Handles the server reply to a download request on the detail screen. On success it may show an
 * activation code, then shows a toast, raises the download count and starts the download. On
 * failure it shows a limit dialog or a toast.
 */
package com.garvator.magicbean.activity.base;

import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.util.DialogLauncher;

class DownloadResultCallback implements ResultCallback {
    final BaseDetailDownloadActivity activity;

    DownloadResultCallback(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleDownloadResult((SignResult) result);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.closeLoader();
    }

    public void handleDownloadResult(SignResult signResult) {
        // Result type "0" is the success path; the loader closes after either branch.
        if (signResult.getResultType().equals("0")) {
            String msg = signResult.getResultMsg();
            // A non-empty result message is used as an activation code, which is broadcast with
            // the game id and shown in a dialog.
            if (!TextUtils.isEmpty(msg)) {
                Intent intent = new Intent("USER_GAME_CODE");
                intent.putExtra("NEWGAME_GAME_ID", activity.newDetailEntity.getGameId());
                activity.sendBroadcast(intent);
                DialogLauncher.showActivationCode(activity.context, msg,
                        activity.newDetailEntity);
            }
            activity.toastHelper.showCommentToastByType(activity.rootView, signResult, 2);
            // Increments the count string, for example "9" becomes "10"; a non-numeric value
            // throws NumberFormatException before the download starts.
            activity.newDetailEntity.setDownloadCount(String.valueOf(Integer.parseInt(activity.newDetailEntity.getDownloadCount()) + 1));
            activity.startDownload();
        } else {
            // A toast with the message is shown only when showLimitDialog returns false.
            if(!activity.showLimitDialog(signResult, 2)) {
            activity.showToast(signResult.getResultMsg());
        }
        }
        activity.closeLoader();
    }
}
