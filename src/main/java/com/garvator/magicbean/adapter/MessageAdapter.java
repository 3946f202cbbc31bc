/*
 * List adapter for CommentInfo that mixes two row kinds. Items whose position field is 1 use
 * SystemMessageViewHolder, and all others use CommentViewHolder2.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentInfo;

public class MessageAdapter extends BaseListAdapter<CommentInfo> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own position field doubles as the view type, so it must be 0 or 1 to stay
        // below getViewTypeCount.
        return getItem(position).getPosition();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected ItemClickView<CommentInfo> getViewHolder(int position) {

        ItemClickView<CommentInfo> holder;
        switch (getItemViewType(position)) {

            // Type 1 is a system message, and the default case covers 0 and any other value.
            case 1:
                holder = new SystemMessageViewHolder(this, context);
                break;

            default:
                holder = new CommentViewHolder2(this, context);
                break;
        }
        return holder;
    }
}
