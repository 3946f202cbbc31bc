/*
 * Stores the Weibo uid and access token in a private preferences file and rebuilds an
 * Oauth2AccessToken from them. Both methods share the file name and the keys "uid" and
 * "access_token", so these must change together.
 */
package com.garvator.magicbean.socialize;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token (uid and token) in the app's preferences.
 */
class WeiboTokenStore {

    private static final String PREFS = "weibo_token";

    static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // A null token writes nothing and leaves any earlier token in place.
        if (token == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .apply();
    }

    /**
     * Returns null when no token was written.
     */
    static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only access_token decides presence; a missing uid reads back as "".
        if (!prefs.contains("access_token")) {
            return null;
        }
        Bundle values = new Bundle();
        values.putString("uid", prefs.getString("uid", ""));
        values.putString("access_token", prefs.getString("access_token", ""));
        return Oauth2AccessToken.parseAccessToken(values);
    }
}
