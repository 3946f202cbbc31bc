package com.garvator.magicbean.common.listener;

public interface ErrorListener {

    void onError(Throwable error);
}
