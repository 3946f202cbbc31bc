/*
 * Bridges a ResultCallback to one WechatPlatform; onSuccess casts the payload, so a result that is
 * not a JSONObject throws ClassCastException instead of reaching handleUserInfo.
 */
package com.garvator.magicbean.socialize;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.Logger;

import org.json.JSONObject;

/**
 * Passes the WeChat user info JSON to WechatPlatform.handleUserInfo; errors are only logged.
 */
class JsonResultCallback implements ResultCallback {
    final WechatPlatform owner;

    JsonResultCallback(WechatPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        onJsonResult((JSONObject) o);
    }

    @Override
    public void onError(Throwable e) {
        // No callback of the owner is notified here, so login or share listeners hear nothing from
        // this failure.
        Logger.error("onError:" + e.getMessage());
    }

    public void onJsonResult(JSONObject result) {

        owner.handleUserInfo(result);
    }
}
