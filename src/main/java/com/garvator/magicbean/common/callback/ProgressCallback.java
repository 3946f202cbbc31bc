/*
 * Extends ResultCallback with onProgress, which gets a current value and a count.
 */
package com.garvator.magicbean.common.callback;

import com.garvator.magicbean.common.listener.ResultCallback;

/**
 * 带进度的请求回调
 */
public interface ProgressCallback<T> extends ResultCallback<T> {

    void onProgress(long current, long count);
}
