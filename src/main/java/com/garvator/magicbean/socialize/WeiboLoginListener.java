/*
 * Completes a Weibo login: parses the OAuth bundle into the platform's accessToken, persists it
 * through WeiboTokenStore, then fetches the profile.
 */
package com.garvator.magicbean.socialize;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 微博登录回调
 */
class WeiboLoginListener extends WeiboAuthBaseListener {
    final WeiboPlatform platform5;

    WeiboLoginListener(WeiboPlatform platform) {
        super(platform);
        platform5 = platform;
    }

    @Override
    public void onAuthSuccess(Bundle values) {
        platform5.accessToken = Oauth2AccessToken.parseAccessToken(values);
        WeiboTokenStore.writeAccessToken(platform5.activity, platform5.accessToken);
        // accessToken must be set before this call, since fetchUserInfo reads it directly.
        platform5.fetchUserInfo();
    }
}
