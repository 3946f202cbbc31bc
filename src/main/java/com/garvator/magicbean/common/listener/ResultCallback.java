package com.garvator.magicbean.common.listener;

/**
 * 网络请求结果回调，在主线程中回调
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(Throwable error);
}
