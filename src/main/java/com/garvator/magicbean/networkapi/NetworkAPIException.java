/*
 * Carries an API error code with the server's message, and formatException turns any throwable
 * into text to show the user.
 */
package com.garvator.magicbean.networkapi;

import android.text.TextUtils;

import java.io.IOException;

/**
 * 接口返回的错误：code 为应答中的错误码（1001 未登录，1007 需绑定手机，-100 群不存在），
 * message 为服务器给出的提示
 */
public class NetworkAPIException extends Exception {

    /** 未登录或 token 失效 */
    public static final int CODE_NOT_LOGIN = 1001;

    private final int errorCode;

    public NetworkAPIException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 转成给用户看的提示
     */
    public static String formatException(Throwable e) {
        // Passes no userMsg, so a non-API error falls through to the network text, its own message
        // or the generic text.
        return formatException(e, null);
    }

    /**
     * 转成给用户看的提示：接口错误用服务器的提示；其它错误优先用 userMsg，
     * 网络错误给出网络提示，否则用异常自身的信息
     */
    public static String formatException(Throwable e, String userMsg) {
        // An API error with an empty message falls through. For example, code 1001 with message ""
        // and no userMsg is not an IOException and has no message, so it ends at the generic text.
        if (e instanceof NetworkAPIException && !TextUtils.isEmpty(e.getMessage())) {
            return e.getMessage();
        }
        if (userMsg != null) {
            return userMsg;
        }
        if (e instanceof IOException) {
            return "网络连接失败，请稍后重试";
        }
        // The null check covers a null e, which fails every instanceof test above.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            return e.getMessage();
        }
        return "操作失败，请稍后重试";
    }
}
