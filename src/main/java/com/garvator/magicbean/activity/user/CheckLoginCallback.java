/*
 * Completes a login for the check screen. On success it fills a blank bean number and rank, stores
 * the user in the session, notifies the chat service, sets result code 9999 and requests the user
 * type. On error it only hides the loader and shows the error.
 */
package com.garvator.magicbean.activity.user;

import android.text.TextUtils;

import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

class CheckLoginCallback implements ResultCallback {
    final CheckActivity activity;

    CheckLoginCallback(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleLoginResult((UserInfo3) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.closeLoader();
        activity.onToastError(error);
    }

    public void handleLoginResult(UserInfo3 result) {
        activity.closeLoader();
        activity.showToast("登录成功");
        // Any exception in these steps is only logged; the finally block still finishes the
        // activity, so the screen closes either way.
        try {
            if (result != null) {
                // Empty values default to bean number "0" and rank "1"; a null result skips these
                // defaults and goes to login as it is.
                if (TextUtils.isEmpty(result.getBeanNumber())) {
                    result.setBeanNumber("0");
                }
                if (TextUtils.isEmpty(result.getRank())) {
                    result.setRank("1");
                }
            }
            UserManager.getInstance().login(result);
            ChatServiceHelper.getInstance().onLogin();
            activity.setResult(9999);
            NetworkAPIFactoryImpl.getUserAPI().getUserType(
                activity.userTypeListener);
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            activity.finish();
        }
    }
}
