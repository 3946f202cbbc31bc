/*
 * Adapts chat sessions into a sorted list in which two entries count as the same when their
 * session ids are equal; every row gets a fresh ChatSessionHolder.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.ui.item.ChatSessionHolder;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.base.adapter.BaseSortedAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;

/**
 * 消息列表适配器
 */
public class ChatSessionAdapter extends BaseSortedAdapter<ChatSession> {

    /**
     * Holds only the holder that getViewHolder created most recently.
     */
    private ChatSessionHolder sessionHolder;

    /**
     * Casts both arguments to ChatSession, so any other type throws ClassCastException.
     */
    @Override
    public boolean compareEqual(Object a, Object b) {
        return isSameSession((ChatSession) a, (ChatSession) b);
    }

    public ChatSessionAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<ChatSession> getViewHolder(int position) {
        sessionHolder = new ChatSessionHolder(context);
        return sessionHolder;
    }

    public boolean isSameSession(ChatSession one, ChatSession other) {
        // Calls equals on the first session's id, so a null id there throws NullPointerException.
        return one.getSessionid().equals(other.getSessionid());
    }

}
