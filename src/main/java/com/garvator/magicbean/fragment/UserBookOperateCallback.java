/*
 * Result callback for the cancel-booking request started by UserBookCancelClickListener; it
 * reaches UserBookFragment through that listener's parent. On success it broadcasts, closes the
 * action sheet and reloads the list. On failure it closes the sheet and shows a toast.
 */
package com.garvator.magicbean.fragment;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class UserBookOperateCallback implements ResultCallback {
    final UserBookCancelClickListener parent;
    private final TestGameInfo gameInfo;

    UserBookOperateCallback(UserBookCancelClickListener parent) {
        this.parent = parent;
        this.gameInfo = (TestGameInfo) parent.parent.fragment.adapter.getItem(parent.position);
    }

    @Override
    public void onSuccess(Object data) {
        handleOperateResult((SignResult) data);
    }

    @Override
    public void onError(Throwable e) {
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
        parent.parent.fragment.onToastError(e);
    }

    public void handleOperateResult(SignResult signResult) {
        // The adapter item is captured when this callback is created. Its id is broadcast with
        // USER_GAME_BOOK so other screens can update.
        Intent intent = new Intent("USER_GAME_BOOK");
        intent.putExtra("NEWGAME_GAME_ID", gameInfo.getId());
        parent.parent.fragment.context.sendBroadcast(intent);
        // The broadcast goes out before the refresh, so the id it sends never depends on the
        // reloaded list.
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
        parent.parent.fragment.getRefreshController().refresh();
    }
}
