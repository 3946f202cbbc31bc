package com.garvator.magicbean.common.listener;

public interface OnSuccessListener<T> {

    void onSuccess(T data);
}
