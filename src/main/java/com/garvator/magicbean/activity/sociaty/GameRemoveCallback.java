/*
 * Handles the reply to the removal confirmed in GameRemoveDialogListener. On success it drops
 * activity.item from the adapter, redraws the list, refreshes the guild cache and toasts. On error
 * it toasts the error. Both paths close the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;

class GameRemoveCallback implements ResultCallback {
    final GameRemoveDialogListener parent;

    GameRemoveCallback(GameRemoveDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        onGameRemoved((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        parent.activity.onToastError(error);
        parent.activity.closeLoader();
    }

    public void onGameRemoved(Boolean result) {
        parent.activity.adapter.remove(parent.activity.item);
        parent.activity.adapter.notifyDataSetChanged();
        GuildManager.getInstance().refresh();
        parent.activity.showToast("删除成功");
        parent.activity.closeLoader();
    }
}
