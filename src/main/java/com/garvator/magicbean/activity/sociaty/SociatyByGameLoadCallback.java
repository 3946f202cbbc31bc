/*
 * Receives one page of guilds for a game and passes it to the activity's refresh controller.
 * Success calls loadComplete with the list. Failure shows a toast and calls loadError.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserStats;

import java.util.List;

class SociatyByGameLoadCallback implements ResultCallback {

    final SociatyByGameRefreshListener holder;

    SociatyByGameLoadCallback(SociatyByGameRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        // The generic cast is unchecked, so a list holding other element types fails only when its
        // items are used.
        renderList((List<UserStats>) result);
    }

    @Override
    public void onError(Throwable throwable) {
        holder.activity.onToastError(throwable);
        holder.activity.getRefreshController().loadError(throwable);
    }

    public void renderList(List<UserStats> userStatsList) {
        holder.activity.getRefreshController().loadComplete(userStatsList);
    }
}
