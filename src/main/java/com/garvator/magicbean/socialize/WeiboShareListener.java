/*
 * Handles the authorisation that can come with a Weibo share. A granted token is saved through
 * WeiboTokenStore and the share is reported successful, while cancellation goes to shareCallback
 * instead of the base class's toast and login failure.
 */
package com.garvator.magicbean.socialize;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

class WeiboShareListener extends WeiboAuthBaseListener {
    final WeiboPlatform platform6;

    WeiboShareListener(WeiboPlatform platform) {
        super(platform);
        platform6 = platform;
    }

    @Override
    public void onAuthSuccess(Bundle values) {
        Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
        WeiboTokenStore.writeAccessToken(platform6.activity.getApplicationContext(), token);
        if (platform6.shareCallback != null) {
            platform6.shareCallback.onShareSuccess();
        }
    }

    @Override
    public void onCancel() {
        if (platform6.shareCallback != null) {
            platform6.shareCallback.onShareCancel();
        }
    }
}
