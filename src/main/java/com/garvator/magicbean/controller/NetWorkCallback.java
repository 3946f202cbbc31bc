/*
 * Adapts ResultCallback so subclasses implement onFailure instead of onError; onError forwards
 * every error to onFailure unchanged.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;

/**
 * Request callback whose error path is named onFailure.
 */
public abstract class NetWorkCallback<T> implements ResultCallback<T> {

    @Override
    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable throwable);

    @Override
    public void onError(Throwable error) {
        onFailure(error);
    }
}
