/*
 * Receives the users/show response, parses it and passes the JSON to WeiboPlatform.handleUserInfo.
 */
package com.garvator.magicbean.socialize;

import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.garvator.magicbean.R;

import org.json.JSONObject;

class WeiboUserInfoListener implements RequestListener {
    final WeiboPlatform platform;

    WeiboUserInfoListener(WeiboPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void onComplete(String response) {
        try {
            // An empty response is ignored, and invalid JSON throws and is only printed, so
            // loginCallback hears nothing either way.
            if (!TextUtils.isEmpty(response)) {
                platform.handleUserInfo(new JSONObject(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        // Only a toast is shown; loginCallback is not notified.
        platform.showError(new Exception(platform.activity.getString(R.string.weibo_error)));
    }
}
