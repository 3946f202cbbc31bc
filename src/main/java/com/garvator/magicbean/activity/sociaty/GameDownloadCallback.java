/*
 * Handles the reply to a download request started by GameItemClickListener, reaching the activity
 * through that listener. On success it opens the user's guild game page for activity.item's game
 * id, whatever the Boolean holds. Both paths close the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class GameDownloadCallback implements ResultCallback {
    final GameItemClickListener parent;

    GameDownloadCallback(GameItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        onGameDownloaded((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        parent.activity.onToastError(error);
        parent.activity.closeLoader();
    }

    public void onGameDownloaded(Boolean result) {
        ActivityNavigator.openUserSociatyGame(parent.activity.context, parent.activity.item.getGameId());
        parent.activity.closeLoader();
    }
}
