/*
 * Handles the WeChat token exchange started by ShareResultReceiver, reaching the WechatPlatform
 * through the receiver's owner field.
 */
package com.garvator.magicbean.socialize;

import com.garvator.magicbean.common.listener.ResultCallback;

import org.json.JSONObject;

class WxUserInfoCallback implements ResultCallback {
    final ShareResultReceiver owner;

    WxUserInfoCallback(ShareResultReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        handleUserInfo((JSONObject) o);
    }

    @Override
    public void onError(Throwable e) {
        // On failure an error is shown, then share-cancel and login-failure are reported, each
        // only if its callback is set.
        owner.owner.showError(new Exception("获取微信信息失败..."));
        if (owner.owner.shareCallback != null) {
            owner.owner.shareCallback.onShareCancel();
        }
        if (owner.owner.loginCallback != null) {
            owner.owner.loginCallback.onFailure();
        }
    }

    public void handleUserInfo(JSONObject result) {

        // userInfo is assigned before fetchUserInfo is called.
        owner.owner.userInfo = result;
        owner.owner.fetchUserInfo();
    }
}
