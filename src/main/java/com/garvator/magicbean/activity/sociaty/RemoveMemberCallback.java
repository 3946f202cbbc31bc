/*
 * Finishes a member removal for SociatyRemoveMemberActivity. On success, it drops the user saved
 * in activity.item from both the search helper's source list and the adapter.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.cache.GuildManager;

class RemoveMemberCallback implements ResultCallback {
    final SociatyRemoveMemberActivity activity;

    RemoveMemberCallback(SociatyRemoveMemberActivity sociatyRemoveMemberActivity) {
        this.activity = sociatyRemoveMemberActivity;
    }

    @Override
    public void onSuccess(Object result) {
        onRemoveSucceeded((Boolean) result);
    }

    @Override
    public void onError(Throwable t) {
        // hide loader
        activity.onToastError(t);
        activity.closeLoader();
    }

    public void onRemoveSucceeded(Boolean result) {
        // Removing the user from the search source as well keeps later searches over that list
        // from showing the member again.
        activity.searchHelper.getSourceDateList().remove(activity.item);
        activity.adapter.remove(activity.item);
        activity.adapter.notifyDataSetChanged();
        // Asks GuildManager to refresh its guild data after the membership change, before the
        // loader closes.
        GuildManager.getInstance().refresh();
        activity.closeLoader();
        activity.showToast("移除成功");
    }
}
