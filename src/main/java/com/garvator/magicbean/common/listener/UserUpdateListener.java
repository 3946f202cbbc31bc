package com.garvator.magicbean.common.listener;

/**
 * 用户登录状态变化回调
 */
public interface UserUpdateListener {

    void onUserUpdate(boolean isLogin);
}
