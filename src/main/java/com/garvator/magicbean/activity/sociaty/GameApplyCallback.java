/*
 * Handles the response to applying for a game's gifts. It keeps the tapped GameGiftStatus so that
 * success can update that item in place instead of reloading the list.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftStatus;

class GameApplyCallback implements ResultCallback {
    final SociatyGiftApplyItemListener parent;
    final GameGiftStatus gameItem;

    GameApplyCallback(SociatyGiftApplyItemListener sociatyGiftApplyItemListener, final GameGiftStatus gameItem) {
        this.parent = sociatyGiftApplyItemListener;
        this.gameItem = gameItem;
    }

    @Override
    public void onSuccess(Object result) {
        onApplySucceeded((Boolean) result);
    }

    @Override
    public void onError(Throwable t) {
        // hide loader
        parent.activity.onToastError(t);
        parent.activity.closeLoader();
    }

    public void onApplySucceeded(Boolean result) {
        parent.activity.showToast("已申请");
        // Marks the held item as applied with status "1" and redraws the adapter. The Boolean
        // result is not checked.
        gameItem.setStatus("1");
        parent.activity.adapter.notifyDataSetChanged();
        parent.activity.closeLoader();

    }
}
