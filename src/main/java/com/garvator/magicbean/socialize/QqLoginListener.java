/*
 * Stores the QQ login token and openid on the platform's Tencent instance, then asks the platform
 * to fetch the user's profile.
 */
package com.garvator.magicbean.socialize;

import android.text.TextUtils;

import org.json.JSONObject;

class QqLoginListener extends QqBaseListener {
    final QqPlatform platform3;

    QqLoginListener(QqPlatform platform) {
        super(platform);
        platform3 = platform;
    }

    @Override
    public void onSuccess(JSONObject values) {
        try {
            // getString throws JSONException on a missing key, which lands in the catch below: the
            // stack is printed and the message toasted, but loginCallback is not told.
            String token = values.getString("access_token");
            String expires = values.getString("expires_in");
            String openId = values.getString("openid");
            if (!TextUtils.isEmpty(token)
                    && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                platform3.tencent.setAccessToken(token, expires);
                platform3.tencent.setOpenId(openId);
            }
            // Runs even when a value was empty and nothing was stored.
            platform3.fetchUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            platform3.showError(e);
        }
    }

}
