/*
 * Item view with two positions and two listener channels. Event codes go through dispatchEvent to
 * an ItemClickListener2, while dispatchClick passes three integers and optional data to an
 * ItemClickListener. Each delivery is skipped when its listener is null.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.common.listener.ItemClickListener2;

public abstract class ItemEventView<T> extends ItemClickView<T> {

    public int position2;
    public ItemClickListener clickListener;
    protected ItemClickListener2 eventListener2;

    public ItemEventView(Context context) {
        super(context);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setEventListener(ItemClickListener2 listener) {
        // Stores into eventListener2, so the inherited eventListener is never set through this
        // class, and onItemEvent below replaces ItemClickView's forwarding.
        this.eventListener2 = listener;
    }

    // the first argument is the secondary position, the second one the item position
    public void bindWithPosition(int position2, int position, T data) {
        // The inherited two-argument bindWithPosition still exists and leaves position2 unchanged.
        this.position = position;
        this.position2 = position2;
        ensureInit();
        bindData(data);
    }


    @Override
    public void onItemEvent(View view, int event, Object data) {
        if (eventListener2 != null) {
            eventListener2.onItemClick(view, position, event, data);
        }
    }

    public void dispatchClick(View view, int value, int value2, int value3, Object data) {
        if (clickListener != null) {
            // The three integers are passed through unchanged, so the caller and the listener
            // decide what they mean; the four-argument form sends null data.
            clickListener.onItemClick(view, value, value2, value3, data);
        }
    }
    public void dispatchClick(View view, int value, int value2, int value3) {
        dispatchClick(view,value,value2,value3,null);
    }

}
