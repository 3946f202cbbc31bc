/*
 * Handles Weibo login and share through the Weibo SDK. Login authorises through SsoHandler;
 * WeiboLoginListener stores the token in accessToken and calls fetchUserInfo, whose users/show
 * request returns through WeiboUserInfoListener to handleUserInfo, which builds a BandInfo for
 * loginCallback. Share builds a multi-part message and sends it with the token last saved in
 * WeiboTokenStore, reporting through WeiboShareListener. The host must forward activity results to
 * onActivityResult so SSO authorisation can complete.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.Utility;
import com.garvator.magicbean.R;
import com.garvator.magicbean.socialize.share.BandInfo;
import com.garvator.magicbean.socialize.share.ShareContent;

import org.json.JSONObject;

public class WeiboPlatform extends SharePlatform implements SocialPlatform {

    /**
     * Created in init() while the superclass constructor runs; these fields have no initializers,
     * which would run later and replace them.
     */
    private SsoHandler ssoHandler;

    private IWeiboShareAPI shareApi;

    /**
     * Set by WeiboLoginListener after authorisation; fetchUserInfo and handleUserInfo both depend
     * on it.
     */
    Oauth2AccessToken accessToken;

    public WeiboPlatform(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        AuthInfo authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "all");
        ssoHandler = new SsoHandler(activity, authInfo);
        shareApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        // Registers this app key with the Weibo client before any share request is sent.
        shareApi.registerApp();
    }

    public void fetchUserInfo() {
        WeiboParameters parameters = new WeiboParameters("YOUR_WEIBO_APP_KEY");
        // Requires accessToken: with none, getUid throws NullPointerException before any request
        // is made.
        parameters.put("uid", accessToken.getUid());
        parameters.put("access_token", accessToken.getToken());
        new AsyncWeiboRunner(activity).requestAsync("https://api.weibo.com/2/users/show.json", parameters, "GET", new WeiboUserInfoListener(this));
    }

    /**
     * Gender "女" maps to "0" here, not "2" as in QqPlatform; other values map to "1". A missing
     * key is printed and reported to loginCallback as a failure.
     */
    public void handleUserInfo(Object result) {
        JSONObject userInfo = null;
        // Without a stored accessToken the result is ignored and no callback fires.
        if (accessToken != null && result != null && result instanceof JSONObject) {
            userInfo = (JSONObject) result;
        }
        if (userInfo != null) {
            try {
                BandInfo bandInfo = new BandInfo();
                bandInfo.setOpenId(userInfo.getString("id"));
                bandInfo.setAvatar(userInfo.getString("profile_image_url"));
                bandInfo.setNickname(userInfo.getString("name"));
                bandInfo.setSex(userInfo.getString("gender").equals("女") ? "0" : "1");
                bandInfo.setPlatform("2");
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
        // A new listener is created for each login attempt.
        ssoHandler.authorize(new WeiboLoginListener(this));
    }

    @Override
    public void share(ShareContent shareInfo, ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        fillMessage(shareInfo, weiboMessage);
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        AuthInfo authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "all");
        Oauth2AccessToken oauth2AccessToken = WeiboTokenStore.readAccessToken(activity.getApplicationContext());
        // With no saved token, an empty string is passed in its place.
        String token = "";
        if (oauth2AccessToken != null) {
            token = oauth2AccessToken.getToken();
        }
        // WeiboShareListener saves any token issued during the share and reports success to
        // shareCallback.
        shareApi.sendRequest(activity, request, authInfo, token, new WeiboShareListener(this));
    }

    private void fillMessage(ShareContent shareInfo, WeiboMultiMessage weiboMessage) {
        TextObject textObject = new TextObject();
        // The content text fills both the plain text part and the webpage description.
        textObject.text = shareInfo.getContent();
        ImageObject imageObject = new ImageObject();
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareInfo.getTitle();
        mediaObject.description = shareInfo.getContent();
        // The shared thumbnail, or the launcher icon when there is none, serves as both the
        // webpage thumbnail and the standalone image, so every message carries an image.
        if (shareInfo.getThumbnail() != null) {
            Bitmap bitmap = shareInfo.getThumbnail();
            mediaObject.setThumbImage(bitmap);
            imageObject.setImageObject(bitmap);
            weiboMessage.imageObject = imageObject;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
            mediaObject.setThumbImage(bitmap);
            imageObject.setImageObject(bitmap);
            weiboMessage.imageObject = imageObject;
        }
        mediaObject.actionUrl = shareInfo.getUrl();
        // The default text comes from a fixed string resource, not from the share content.
        mediaObject.defaultText = activity.getString(R.string.share_default_content);
        weiboMessage.textObject = textObject;
        weiboMessage.mediaObject = mediaObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            // Hands the result to the SSO handler so a pending authorisation can complete.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public IWeiboShareAPI getShareApi() {
        return shareApi;
    }
}
