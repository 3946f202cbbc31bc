/*
 * Handles WeChat login and share through the WeChat SDK. Both login and share check that WeChat is
 * installed and supports the API before sending a request. init() registers a ShareResultReceiver
 * on the activity for broadcasts whose action is WXEntryActivity's simple class name.
 * fetchUserInfo reads access_token and openid from userInfo and requests the profile with a
 * JsonResultCallback bound to this platform, and handleUserInfo converts a profile JSON into a
 * BandInfo for loginCallback.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.garvator.magicbean.R;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.share.BandInfo;
import com.garvator.magicbean.socialize.share.ShareContent;
import com.garvator.magicbean.wxapi.WXEntryActivity;

import org.json.JSONObject;

public class WechatPlatform extends SharePlatform implements SocialPlatform {

    /**
     * Token JSON read by fetchUserInfo for access_token and openid; it is package-visible and is
     * not assigned in this class.
     */
    JSONObject userInfo;

    /**
     * init() sets this while the superclass constructor runs, so the field must stay without an
     * initializer, which would run afterwards and overwrite it.
     */
    ShareResultReceiver receiver;

    private IWXAPI wxApi;

    public WechatPlatform(Activity activity){
        super(activity);
    }

    @Override
    public void init() {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (receiver == null) {
            receiver = new ShareResultReceiver(this);
        }
        activity.registerReceiver(receiver, new IntentFilter(WXEntryActivity.class.getSimpleName()));
    }

    public void fetchUserInfo() {
        try {
            // With no token JSON nothing is requested; a missing key throws JSONException, which
            // is only printed, so loginCallback is not told.
            if (userInfo != null) {
                NetworkAPIFactoryImpl.getSocializeAPI().getWxUserInfo(userInfo.getString("access_token"), userInfo.getString("openid"),
                        new JsonResultCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleUserInfo(Object result) {
        JSONObject userInfo = null;
        if (result != null && result instanceof JSONObject) {
            userInfo = (JSONObject) result;
        }
        if (userInfo != null) {
            try {
                BandInfo bandInfo = new BandInfo();
                bandInfo.setOpenId(userInfo.getString("openid"));
                // sex is passed on as the string WeChat returns, with no mapping, unlike the QQ
                // and Weibo platforms.
                bandInfo.setSex(userInfo.getString("sex"));
                bandInfo.setNickname(userInfo.getString("nickname"));
                bandInfo.setAvatar(userInfo.getString("headimgurl"));
                bandInfo.setPlatform("1");
                if (loginCallback != null) {
                    loginCallback.onSuccess(bandInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (loginCallback != null) {
                    loginCallback.onFailure();
                }
            }
        }
    }
    @Override
    public void login(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        checkWxAvailable(wxApi);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_dnw";
        wxApi.sendReq(req);
    }

    @Override
    public void share(ShareContent shareInfo, ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        checkWxAvailable(wxApi);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareInfo.getTitle();
        msg.description = shareInfo.getContent();

        if (shareInfo.getThumbnail() != null) {
            msg.setThumbImage(shareInfo.getThumbnail());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A count of 0 sends to a single chat session; any other count, such as 1, posts to the
        // timeline.
        req.scene = shareInfo.getCount() == 0 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    private void checkWxAvailable(IWXAPI api) {
        // Both checks must pass: WeChat must be installed, and its version must support the open
        // API.
        boolean isSuccess = api.isWXAppInstalled()
                && api.isWXAppSupportAPI();
        if (!isSuccess) {
            // No result can come back without WeChat, so the receiver is released here.
            activity.unregisterReceiver(receiver);
            showError(new Exception(activity.getString(R.string.wechat_share_error)));
            // Each stored callback that is set is notified, so after both login and share have
            // been called, either failure reaches both.
            if (shareCallback != null) {
                shareCallback.onShareCancel();
            }
            if (loginCallback != null) {
                loginCallback.onFailure();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
