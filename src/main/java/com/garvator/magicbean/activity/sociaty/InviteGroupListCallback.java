/*
 * Handles the group list requested by InviteRefreshListener. On success it makes the activity's
 * content view visible and gives the list to the refresh controller. On error it toasts and
 * reports the error to the controller.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.EmptyGame;

import java.util.List;

class InviteGroupListCallback implements ResultCallback {
    final InviteRefreshListener parent;

    InviteGroupListCallback(InviteRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        onGroupsLoaded((List<EmptyGame>) data);
    }

    @Override
    public void onError(Throwable error) {
        parent.activity.onToastError(error);
        parent.activity.getRefreshController().onLoadError(error);
    }

    public void onGroupsLoaded(List<EmptyGame> result) {
        parent.activity.contentView.setVisibility(View.VISIBLE);
        parent.activity.getRefreshController().onLoadSuccess(result);
    }
}
