/*
 * List adapter over CheckableUser rows that stores a selectionMode for its SelectableItemHolder
 * rows to read.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;

public class SelectableListAdapter extends BaseListAdapter<CheckableUser> {

    int selectionMode;

    public SelectableListAdapter(Context context) {
        // Without an explicit mode it passes -1, which holders style the same as any non-zero
        // mode.
        this(context, -1);
    }

    public SelectableListAdapter(Context context, int mode) {
        super(context);
        this.selectionMode = mode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    protected ItemClickView<CheckableUser> getViewHolder(int position) {
        return new SelectableItemHolder(this, context);
    }
}
