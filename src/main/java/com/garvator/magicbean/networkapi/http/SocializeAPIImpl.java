/*
 * Reads a WeChat user's profile in two steps: getWxToken exchanges an authorization code for a
 * token, and getWxUserInfo sends that token with an openid. Replies reach the callback as raw
 * JSONObject values, not model classes.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.networkapi.SocializeAPI;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * These calls go straight to WeChat's public OAuth endpoints by GET with String-only maps, and
 * addMapToken is never called.
 */
public class SocializeAPIImpl extends XUtilsHttpReqeustImpl implements SocializeAPI {

    @Override
    public void getWxUserInfo(String token, String openId, ResultCallback<JSONObject> callback) {
        HashMap<String,String> param = new HashMap<>();
        param.put("access_token", token);
        param.put("openid",openId);
        // access_token and openid are WeChat's own parameter names, so these keys must stay as
        // written.
        getRequest("https://api.weixin.qq.com/sns/userinfo", param, callback);
    }

    @Override
    public void getWxToken(String code, ResultCallback<JSONObject> callback) {
        HashMap<String,String> param = new HashMap<>();
        param.put("appid","YOUR_WX_APP_ID");
        param.put("secret","YOUR_WX_APP_SECRET");
        param.put("code",code);
        param.put("grant_type","authorization_code");
        // grant_type authorization_code makes this endpoint trade the code for a token.
        getRequest("https://api.weixin.qq.com/sns/oauth2/access_token", param, callback);
    }


}
