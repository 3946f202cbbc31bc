/* Stand-in for the Weibo SDK's sign-in (not served by any registry): there is no Weibo, so authorize
   always reports "not authorised" and no activity result is handled. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(WeiboAuthListener listener) {
        listener.onWeiboException(new WeiboException("Weibo is not available: not authorised"));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
