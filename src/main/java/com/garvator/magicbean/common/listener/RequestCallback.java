package com.garvator.magicbean.common.listener;

import com.garvator.magicbean.common.callback.ProgressCallback;

/**
 * 请求回调：结果、错误与上传进度
 */
public interface RequestCallback<T> extends ProgressCallback<T> {
}
