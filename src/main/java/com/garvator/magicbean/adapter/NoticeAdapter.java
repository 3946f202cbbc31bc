/*
 * List adapter over MessageItem notices; getViewHolder ignores the type and returns a new
 * NoticeViewHolder bound to this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.MessageItem;

public class NoticeAdapter extends BaseListAdapter<MessageItem> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<MessageItem> getViewHolder(int type) {
        return new NoticeViewHolder(this,context);
    }
}
