/*
 * Holds a single shared list of message-update listeners and fans each notification out to all of
 * them in registration order. notifyMessage(int) passes a message id, notifyMessage(ChatSession) a
 * session, and notifyDynamicMessage a session to the dynamic callback. getInstance lazily creates
 * the shared instance.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;

import java.util.ArrayList;

/**
 * 消息回调抽象列表
 */
public class ChatObservable {

    /**
     * Kept as a list, so the same listener can be added more than once.
     */
    protected ArrayList<OnChatMessageUpdateListener> mObservers = new ArrayList<OnChatMessageUpdateListener>();
    public static ChatObservable sInstance;

    public void registerMessageUpdateListener(OnChatMessageUpdateListener o) {
        // A listener added twice is notified twice per event.
        mObservers.add(o);
    }

    public void unregisterMessageUpdateListener(OnChatMessageUpdateListener o) {
        // Removes only the first entry equal to o; an unknown listener is ignored.
        int index = mObservers.indexOf(o);
        if (index >= 0) {
            mObservers.remove(index);
        }
    }

    public static ChatObservable getInstance() {
        if (sInstance == null) {
            synchronized (ChatObservable.class) {
                if (sInstance == null) {
                    sInstance = new ChatObservable();
                }
            }
        }
        return sInstance;
    }

    /**
     * 消息状态变更通知
     *
     * @param messageId
     */
    public void notifyMessage(int messageId) {
        // Listeners must not register or unregister during this loop, or the for-each iterator
        // throws ConcurrentModificationException.
        for (OnChatMessageUpdateListener o : mObservers) {
            o.onMessageUpdate(messageId);
        }
    }

    /**
     * 消息回调
     *
     * @param session
     */
    public void notifyMessage(ChatSession session) {
        for (OnChatMessageUpdateListener o : mObservers) {
            o.onMessageUpdate(session);
        }
    }

    public void notifyDynamicMessage(ChatSession session) {
        for (OnChatMessageUpdateListener o : mObservers) {
            o.onDynamicMessageUpdate(session);
        }
    }
}
