package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;

import org.json.JSONObject;

/**
 * 网络接口
 */
public interface SocializeAPI {
    /**
     * 取得微信TOKEN
     * @param code 微信验证必须参数
     * @param result 结果回调
     */
    void getWxToken(String code, ResultCallback<JSONObject> result);

    /**
     * 取得微信个人用户信息
     * @param token TOKEN
     * @param openId 用户OpenID
     * @param result 结果回调
     */
    void getWxUserInfo(String token, String openId, ResultCallback<JSONObject> result);
}
