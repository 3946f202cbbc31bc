/*
 * Handles the server reply to a game removal. On success it deletes the local download record,
 * removes the row, broadcasts USER_GAME_REMOVE and rechecks the empty view. When the list becomes
 * empty inside UserSociatyGameActivity, it sets result code 99. Both outcomes hide the loader that
 * doDelete showed.
 */
package com.garvator.magicbean.controller.base;

import android.content.Intent;

import com.garvator.magicbean.activity.user.UserSociatyGameActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.download.DownloadManager;

import org.xutils.ex.DbException;

class UserGameRemoveCallback implements ResultCallback {
    final BaseUserGameController controller;

    UserGameRemoveCallback(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        // The reply is cast to Boolean, but its value does not change the steps that onDeleted
        // takes.
        onDeleted((Boolean) result);
    }

    @Override
    public void onError(Throwable throwable) {
        controller.onToastError(throwable);
        ActivityNavigator.toggleLoader(controller.context, false);
    }

    public void onDeleted(Boolean result) {
        try {
            // The local record is deleted first. If this throws DbException, the row stays in the
            // list and no broadcast is sent, but the loader is still hidden.
            DownloadManager.getInstance().deleteDownload(controller.downloadInfo);
            controller.adapter.remove(controller.downloadInfo);
            controller.context.sendBroadcast(new Intent("USER_GAME_REMOVE"));
            controller.adapter.notifyDataSetChanged();
            // Runs after the adapter change, so the empty view reflects the new count.
            controller.refreshController.checkEmpty();
            // Result code 99 is set only when the last game has been removed.
            if (controller.adapter.getCount() == 0 && controller.context instanceof UserSociatyGameActivity) {
                ((UserSociatyGameActivity) controller.context).setResult(99);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        ActivityNavigator.toggleLoader(controller.context, false);
    }
}
