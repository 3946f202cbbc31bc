package com.garvator.magicbean.common.listener;

public interface OnErrorListener {

    void onError(Throwable error);
}
