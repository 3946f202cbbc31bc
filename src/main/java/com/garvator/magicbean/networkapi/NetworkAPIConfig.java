/*
 * A plain holder the network layer reads its settings from. The fields start at null or zero, and
 * the setters store values without any check, so a timeout that is never set stays 0.
 */
package com.garvator.magicbean.networkapi;

import android.content.Context;

/**
 * 网络接口配置：上下文、超时（毫秒）与当前登录用户的 token
 */
public class NetworkAPIConfig {

    /**
     * Stored as given and kept referenced for as long as this config object lives.
     */
    private Context context;
    /** 普通请求超时 */
    private int timeout;
    /** 上传文件超时 */
    private int upfileloadTimeout;
    /** 登录 token，未登录时为 null */
    private String userToken;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getUpfileloadTimeout() {
        return upfileloadTimeout;
    }

    public void setUpfileloadTimeout(int upfileloadTimeout) {
        this.upfileloadTimeout = upfileloadTimeout;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
