/*
 * Feeds CommentItem objects into DynamicListHolder rows, treating two items as the same when
 * equals says so. updateItem pushes new text into the row showing a given item without rebinding
 * the list.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseCompareAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentItem;

public class DynamicListAdapter extends BaseCompareAdapter<CommentItem> {

    public DynamicListAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean compareEqual(Object object, Object object2) {
        return isSameItem((CommentItem) object, (CommentItem) object2);
    }

    /**
     * Calls equals on l1, so l1 must not be null.
     */
    public boolean isSameItem(CommentItem l1, CommentItem l2) {
        return l1.equals(l2);
    }


    @Override
    protected ItemClickView<CommentItem> getViewHolder(int viewType) {
        return new DynamicListHolder(this, context);
    }

    /**
     * When getHolder yields null for the item, nothing is updated.
     */
    public void updateItem(CommentItem item, String text) {
        DynamicListHolder holder = (DynamicListHolder) getHolder(item);
        if (holder != null) {
            holder.updateWithText(item,text);
        }
    }

}
