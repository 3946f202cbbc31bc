/*
 * Completes an unfollow request from UserDetailFollowClickListener. Errors close the loader and
 * show a toast; success closes the loader, shows a toast and calls initData to reload the user.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;

class UnfollowCallback implements ResultCallback {
    final UserDetailFollowClickListener parent;

    UnfollowCallback(UserDetailFollowClickListener userDetailFollowClickListener) {
        this.parent = userDetailFollowClickListener;
    }

    @Override
    public void onSuccess(Object result) {
        onUnfollowSucceeded((Boolean) result);
    }

    @Override
    public void onError(Throwable t) {
        parent.activity.closeLoader();
        parent.activity.onToastError(t);
    }

    /**
     * The Boolean result is not checked, so any successful response counts as unfollowed.
     */
    public void onUnfollowSucceeded(Boolean result) {
        parent.activity.closeLoader();
        parent.activity.showToast("取消关注成功");
        parent.activity.initData();
    }
}
