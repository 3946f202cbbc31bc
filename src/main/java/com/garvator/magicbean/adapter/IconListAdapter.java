/*
 * Recycler adapter for ChatUser items. getViewHolder ignores the view type and creates an
 * IconItemHolder owned by this adapter.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.ChatUser;

public class IconListAdapter extends BaseAdapter<ChatUser> {

    public IconListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerItemHolder<ChatUser> getViewHolder(int viewType) {
        return new IconItemHolder(this, context);
    }
}
