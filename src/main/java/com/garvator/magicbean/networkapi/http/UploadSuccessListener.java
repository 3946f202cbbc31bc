/*
 * Passes the file address from a successful upload reply straight to the caller's ResultCallback,
 * once the reply's code is 0.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.OnSuccessListener;
import com.garvator.magicbean.common.listener.ResultCallback;

/**
 * 上传成功：把服务器返回的文件地址交给调用方的回调
 */
public class UploadSuccessListener implements OnSuccessListener<String> {

    private final ResultCallback<String> callback;

    /**
     * @param owner 发起上传的接口
     */
    public UploadSuccessListener(XUtilsHttpReqeustImpl owner, ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String url) {
        // url is null when the reply has no data, because parseValue returns null for String.
        callback.onSuccess(url);
    }
}
