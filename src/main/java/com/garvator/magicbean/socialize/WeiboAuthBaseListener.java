/*
 * Base for Weibo OAuth listeners. Completion goes to the subclass's onAuthSuccess, while
 * exceptions and cancellations show a toast and report a login failure when loginCallback is set.
 */
package com.garvator.magicbean.socialize;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.garvator.magicbean.R;

/**
 * 微博基础回调
 */
abstract class WeiboAuthBaseListener implements WeiboAuthListener {
    final WeiboPlatform platform;

    WeiboAuthBaseListener(WeiboPlatform platform) {
        this.platform = platform;
    }

    public abstract void onAuthSuccess(Bundle values);

    @Override
    public void onComplete(Bundle values) {
        onAuthSuccess(values);
    }

    @Override
    public void onWeiboException(WeiboException exception) {
        // WeiboShareListener does not override this, so share errors also land here and reach
        // loginCallback, not shareCallback.
        platform.showError(new Exception(platform.activity.getString(R.string.weibo_error)));
        if (platform.loginCallback != null) {
            platform.loginCallback.onFailure();
        }
    }

    @Override
    public void onCancel() {
        platform.showError(new Exception(platform.activity.getString(R.string.login_cancel)));
        if (platform.loginCallback != null) {
            platform.loginCallback.onFailure();
        }
    }
}
