/*
 * Item view that remembers its list position and reports item events, tagged with that position,
 * to a single ItemClickListener2. When no listener is set, events are dropped.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

public abstract class ItemClickView<T> extends ItemView<T> {

    protected ItemClickListener2 eventListener;
    public ItemClickView(Context context) {
        super(context);
    }

    public void setEventListener(ItemClickListener2 listener) {
        this.eventListener = listener;
    }

    /**
     * The position is set before bindData so that events fired while binding already report the new
     * position.
     */
    public void bindWithPosition(int position, T data) {
        // Until the first bindWithPosition, the reported position is whatever the field holds, 0
        // by default.
        this.position = position;
        ensureInit();
        bindData(data);
    }

    @Override
    public void onItemEvent(View view, int event, Object data) {
        if (eventListener != null) {
            // The event code and data come from dispatchEvent or from a subclass call; the
            // position is the one from the latest bind.
            eventListener.onItemClick(view, position, event, data);
        }
    }
}
