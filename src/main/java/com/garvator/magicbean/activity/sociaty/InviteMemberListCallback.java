/*
 * Handles the member list requested by InviteTeamRefreshListener, reaching the activity through
 * it. On success the CheckableUser list goes to the refresh controller. On failure the error is
 * toasted and reported to the controller.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;

import java.util.List;

class InviteMemberListCallback implements ResultCallback {
    final InviteTeamRefreshListener parent;

    InviteMemberListCallback(InviteTeamRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        onMembersLoaded((List<CheckableUser>) data);
    }

    @Override
    public void onError(Throwable error) {
        parent.activity.onToastError(error);
        parent.activity.getRefreshController().onLoadError(error);
    }

    public void onMembersLoaded(List<CheckableUser> result) {
        parent.activity.getRefreshController().onLoadSuccess(result);
    }
}
