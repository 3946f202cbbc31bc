/*
 * Receives one WeChat result broadcast for a WechatPlatform and routes it by the TAG_RESPONSE_CODE
 * extra: a share tag reports success, a cancel tag reports cancel to the share callback and
 * failure to the login callback, and any other value starts a token exchange that
 * WxUserInfoCallback handles.
 */
package com.garvator.magicbean.socialize;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ShareResultReceiver extends BroadcastReceiver {
    final WechatPlatform owner;

    ShareResultReceiver(WechatPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The owner's receiver is unregistered before the extra is read, so even a missing code
        // ends this registration.
        owner.activity.unregisterReceiver(owner.receiver);
        String code = intent.getStringExtra("TAG_RESPONSE_CODE");

        // With a null or empty code, neither callback is told anything.
        if (!TextUtils.isEmpty(code)) {
            // Tags are compared ignoring case.
            if (code.equalsIgnoreCase("TAG_SHARE")) {
                if (owner.shareCallback != null) {
                    owner.shareCallback.onShareSuccess();
                }
            } else if (code.equalsIgnoreCase("TAG_CANCEL")) {
                if (owner.shareCallback != null) {
                    owner.shareCallback.onShareCancel();
                }
                if (owner.loginCallback != null) {
                    owner.loginCallback.onFailure();
                }
            } else {
                // any other value is treated as an auth code and exchanged for a token
                NetworkAPIFactoryImpl.getSocializeAPI().getWxToken(code, new WxUserInfoCallback(this));
            }
        }
    }
}
