/*
 * Handles the server reply to a booking request on the detail download screen. It updates the
 * shown entity, the button and the count, and broadcasts the change. It falls back to a limit
 * dialog or a toast when the result is not the success type.
 */
package com.garvator.magicbean.activity.base;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.SignResult;

class BookResultCallback implements ResultCallback {
    final BaseDetailDownloadActivity activity;

    BookResultCallback(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleBookResult((SignResult) result);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.closeLoader();
    }

    public void handleBookResult(SignResult signResult) {
        // Result type "0" takes the success branch; any other value is treated as a refusal.
        if (signResult.getResultType().equals("0")) {
            activity.newDetailEntity.setBookState("1");
            activity.toggleBtn("", false);
            activity.showToast("");
            activity.toastHelper.showCommentToastByType(activity.rootView,signResult,1);
            // Increments the count string by one, for example "41" becomes "42"; a non-numeric
            // count throws NumberFormatException.
            activity.newDetailEntity.setBookCount(String.valueOf(Integer.parseInt(activity.newDetailEntity.getBookCount()) + 1));
            // Broadcasts the booked game's id so that other listeners can refresh their state.
            Intent intent = new Intent("USER_GAME_BOOK");
            intent.putExtra("NEWGAME_GAME_ID", activity.newDetailEntity.getGameId());
            activity.sendBroadcast(intent);
        } else {
            // The message toast is shown only when showLimitDialog returns false.
            if(!activity.showLimitDialog(signResult,1)){
                activity.showToast(signResult.getResultMsg());
            }
        }
        // The loader is closed on both branches, and onError also closes it.
        activity.closeLoader();
    }
};
