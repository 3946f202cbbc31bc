/*
 * Adapter over CommentReply entries; each getViewHolder call creates a new CommentViewHolder
 * holding this adapter, and that holder builds the clickable reply line.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentReply;

/** 回复列表的Adapter */
public class CommentAdapter extends BaseListAdapter<CommentReply>{

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<CommentReply> getViewHolder(int type) {
        return new CommentViewHolder(this,context);
    }
}
