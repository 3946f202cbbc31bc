/*
 * Logs a failed upload as a warning with its stack trace, under the runtime class name of the
 * owning request. postRequest calls it before the caller's callback gets the same error.
 */
package com.garvator.magicbean.networkapi.http;

import android.util.Log;

import com.garvator.magicbean.common.listener.OnErrorListener;

/**
 * 上传失败：记下是哪个接口的上传失败（调用方的回调另行收到错误）
 */
public class UploadErrorListener implements OnErrorListener {

    private final XUtilsHttpReqeustImpl owner;

    public UploadErrorListener(XUtilsHttpReqeustImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        Log.w("Upload", owner.getClass().getSimpleName() + " upload failed", error);
    }
}
