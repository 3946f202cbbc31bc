/*
 * Handles QQ login and share on top of the Tencent SDK instance created in init(). Login goes
 * through QqLoginListener, which stores the token and calls fetchUserInfo; QqUserInfoListener then
 * feeds the profile to handleUserInfo, which builds a BandInfo for loginCallback. Share fills the
 * shareParams Bundle and sends it with a lazily created QqShareListener. The host activity must
 * pass its results to onActivityResult, which forwards them to whichever listeners exist.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.socialize.share.BandInfo;
import com.garvator.magicbean.socialize.share.ShareContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;
import org.xutils.common.util.IOUtil;

public class QqPlatform extends SharePlatform implements SocialPlatform {

    /**
     * Set by init() while the superclass constructor runs; an initializer on this field would run
     * after that call and replace the instance.
     */
    Tencent tencent;

    /**
     * Created on the first login and reused; onActivityResult forwards to it only once it exists.
     */
    private QqLoginListener loginListener;

    private QqShareListener shareListener;

    /**
     * This Bundle is reused across shares and is cleared at the start of each share, so no key
     * from an earlier share carries over.
     * Its initialiser runs after init(), which does not touch it.
     */
    protected Bundle shareParams = new Bundle();

    public QqPlatform(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
    }

    public void fetchUserInfo() {
        // Without an activity or a Tencent instance nothing is requested and no callback fires.
        if (activity != null && tencent != null) {
            UserInfo info = new UserInfo(activity, tencent.getQQToken());
            info.getUserInfo(new QqUserInfoListener(this));
        }
    }

    /**
     * A result that is not a JSONObject is ignored with no callback. A missing key throws,
     * shows the authorize error toast and is reported to loginCallback as a failure. Gender "女"
     * maps to "2" and anything else to "1".
     */
    public void handleUserInfo(Object result) {
        JSONObject userInfo = null;
        if (result instanceof JSONObject) {
            userInfo = (JSONObject) result;
        }
        try {
            if (userInfo != null && userInfo != null && tencent != null) {
                BandInfo qqResult = new BandInfo();
                // The openid comes from the Tencent instance set during login, not from the
                // profile JSON.
                qqResult.setOpenId(tencent.getOpenId());
                qqResult.setAvatar(userInfo.getString("figureurl_qq_2"));
                qqResult.setNickname(userInfo.getString("nickname"));
                qqResult.setSex(userInfo.getString("gender").equals("女") ? "2" : "1");
                qqResult.setPlatform("4");
                if (loginCallback != null) {
                    loginCallback.onSuccess(qqResult);
                }
            }
        } catch (Exception e) {
            showError(new Exception(activity.getString(R.string.authorize_error)));
            if (loginCallback != null) {
                loginCallback.onFailure();
            }
        }
    }

    @Override
    public void login(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        // If either is null, the callback is stored but nothing is sent.
        if (tencent != null && activity != null) {
            if (loginListener == null) {
                loginListener = new QqLoginListener(this);
            }
            tencent.login(activity, "all", loginListener);
        }
    }

    @Override
    public void share(ShareContent shareInfo, ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        shareToQq(shareInfo);
    }

    private void shareToQq(ShareContent shareInfo) {
        shareParams.clear();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", shareInfo.getTitle());
        shareParams.putString("targetUrl", shareInfo.getUrl());
        shareParams.putString("summary", shareInfo.getContent());
        // With no image URL, the bundled ic_launcher.png asset is copied to the appicon directory
        // and shared as a local file. If the copy fails, the error is logged and the share goes
        // out with no image key.
        if (TextUtils.isEmpty(shareInfo.getImageUrl())) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                File destFile = new File(StorageManager.getInstance().getDir(activity, "appicon"), "ic_launcher.png");
                in = activity.getAssets().open("ic_launcher.png");
                out = new FileOutputStream(destFile);
                IOUtil.copy(in, out);
                // The path is added only after the copy completes, so a failed write leaves no
                // imageLocalUrl.
                shareParams.putString("imageLocalUrl", destFile.getAbsolutePath());
            } catch (Exception e) {
                Logger.logException(e);
            } finally {
                IOUtil.closeQuietly(in);
                IOUtil.closeQuietly(out);
            }
        } else {
            shareParams.putString("imageUrl", shareInfo.getImageUrl());
        }
        shareParams.putString("appName", shareInfo.getSource());
        if (shareListener == null){
            shareListener = new QqShareListener(this);
        }
        // Requires the Tencent instance created by init().
        tencent.shareToQQ(activity, shareParams,shareListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent != null && loginListener != null) {
            // Both existing listeners get the same result data, one after the other.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        if (tencent != null && shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }
}
