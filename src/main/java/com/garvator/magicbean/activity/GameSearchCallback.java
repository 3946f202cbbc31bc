/*
 * Handles a game search started by QRCodeGameActivity. On success it closes the loader, stores the
 * invite URL as the activity's baseUrl, and either opens a dialog of the found games or shows a
 * toast that includes the keyword. Errors are only toasted.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.InviteInfo;

class GameSearchCallback implements ResultCallback{

    final String keyword;
    final QRCodeGameActivity activity;

    GameSearchCallback(QRCodeGameActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object data) {
        handleSearchResult((InviteInfo)data);
    }

    public void handleSearchResult(InviteInfo invite) {
        activity.closeLoader();
        // baseUrl is overwritten even when the search returns no games.
        activity.baseUrl = invite.getInviteUrl();
        // Null and empty game lists both take the toast branch, so the dialog opens only when
        // there is at least one game.
        if(invite.getGameList() != null && invite.getGameList().size() > 0) {
            activity.showGameListDialog(invite.getGameList());
        }else {
            activity.showToast("\u672a\u641c\u7d22\u5230\u540d\u4e3a\"" + keyword + "");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }
}
