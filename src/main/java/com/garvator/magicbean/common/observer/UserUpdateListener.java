/*
 * Keeps a list of login-state listeners and tells each one when the login state changes. Adding
 * and removing lock this object. notifyUserUpdate copies the list under the same lock, then calls
 * onUserUpdate outside it in registration order. Every add and remove alias forwards to the two
 * synchronized methods.
 */
package com.garvator.magicbean.common.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录状态的被观察者（UserManager 继承它）：登记 common.listener.UserUpdateListener，
 * 登录状态变化时逐个通知。
 */
public class UserUpdateListener {

    private final List<com.garvator.magicbean.common.listener.UserUpdateListener> listeners =
            new ArrayList<com.garvator.magicbean.common.listener.UserUpdateListener>();

    /**
     * 同一个监听只登记一次
     */
    public synchronized void addUserUpdateListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        // A null listener is ignored, and contains uses equals, so an equal listener already in
        // the list is not added again.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addUpdateListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        addUserUpdateListener(listener);
    }

    public void addListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        addUserUpdateListener(listener);
    }

    public void registerListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        addUserUpdateListener(listener);
    }

    public synchronized void removeUserUpdateListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        listeners.remove(listener);
    }

    public void removeUpdateListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        removeUserUpdateListener(listener);
    }

    public void removeListener(com.garvator.magicbean.common.listener.UserUpdateListener listener) {
        removeUserUpdateListener(listener);
    }

    /**
     * 通知所有监听；通知期间监听可以注销自己或登记新的监听（新登记的这一次不会收到）
     */
    public void notifyUserUpdate(boolean isLogin) {
        List<com.garvator.magicbean.common.listener.UserUpdateListener> copy;
        synchronized (this) {
            copy = new ArrayList<com.garvator.magicbean.common.listener.UserUpdateListener>(listeners);
        }
        for (com.garvator.magicbean.common.listener.UserUpdateListener listener : copy) {
            // The lock is not held here, so a listener may add or remove listeners while it is
            // being notified. A listener that throws stops the rest from being notified.
            listener.onUserUpdate(isLogin);
        }
    }
}
