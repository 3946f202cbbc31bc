/*
 * Lists CheckableUser entries; whenever BaseListAdapter needs a row, getViewHolder returns a
 * ButtonItemHolder built with this adapter and its context.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;

public class MessageListAdapter extends BaseListAdapter<CheckableUser> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<CheckableUser> getViewHolder(int viewType) {
        return new ButtonItemHolder(this, context);
    }
}
