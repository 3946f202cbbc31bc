/*
 * Shows a freshly loaded group list. It collapses every group currently shown, passes the new list
 * to the refresh controller, then expands every group the adapter reports, so all groups are open
 * after each load. Errors are shown as a toast and passed to the controller's onLoadError.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupList;

import java.util.List;

/**
 *组加载回调
 */
class GroupListCallback implements ResultCallback<List<GroupList>> {
    final GroupRefreshListener listener;

    GroupListCallback(GroupRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<GroupList> result) {
        showGroupList(result);
    }

    @Override
    public void onError(Throwable err) {
        listener.activity.onToastError(err);
        listener.activity.getRefreshController().onLoadError(err);
    }

    public void showGroupList(List<GroupList> result) {
        // The loop condition rechecks the adapter's list on every pass. With a null or empty list
        // no group is collapsed.
        for (int i = 0; listener.activity.adapter.getLists() != null&&
                listener.activity.adapter.getLists().size() > 0 && i< listener.activity.adapter.getGroupCount() ; i++) {
            listener.activity.contentView.collapseGroup(i);
        }
        listener.activity.getRefreshController().onLoadSuccess(result);
        // getGroupCount is read after onLoadSuccess, so it counts the groups as they stand once
        // the new list has been handed over.
        for (int i = 0; i< listener.activity.adapter.getGroupCount() ; i++) {
            listener.activity.contentView.expandGroup(i);
        }
    }
}
