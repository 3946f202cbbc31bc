/*
 * Receives the user-type lookup result, copies a non-empty type into the cached session user, and
 * stores that user again with login(userInfo, false).
 */
package com.garvator.magicbean.activity.user;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

class CheckUserInfoCallback implements ResultCallback {
    final CheckActivity activity;

    CheckUserInfoCallback(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        updateUserCache((UserInfo3) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
    }

    public void updateUserCache(UserInfo3 result) {
        UserInfo3 userInfo = UserManager.getInstance()
            .getUserEntity();
        // Nothing changes when there is no cached user, no result or an empty type; an error only
        // shows a toast.
        if (userInfo != null && result != null
            && !TextUtils.isEmpty(result.getUserType())) {
            userInfo.setUserType(result.getUserType());
            UserManager.getInstance().login(userInfo, false);
        }
    }
}
