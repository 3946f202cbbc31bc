/*
 * Callback for the user level screen: it closes the loader in both outcomes, then updates the
 * level view or shows a toast.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserInfo3;

class UserLevelCallback implements ResultCallback {

    final UserLevelActivity activity;

    UserLevelCallback(UserLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        showUserLevel((UserInfo3) o);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.closeLoader();
        activity.onToastError(throwable);
    }

    public void showUserLevel(UserInfo3 userInfo) {
        // The loader is closed before the view update.
        activity.closeLoader();
        activity.userLevelView.update(userInfo);
    }
}
