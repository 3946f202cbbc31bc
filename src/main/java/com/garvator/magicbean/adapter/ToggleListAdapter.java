/*
 * Supplies TaskItem rows through ToggleHolder; hideCount is package-visible so each holder can
 * read it to decide whether its count line shows.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.TaskItem;

public class ToggleListAdapter extends BaseListAdapter<TaskItem> {

    boolean hideCount = false;

    public ToggleListAdapter(Context context, boolean hideCount) {
        super(context);
        this.hideCount = hideCount;
    }

    @Override
    protected ItemClickView<TaskItem> getViewHolder(int type) {
        return new ToggleHolder(this, context);
    }

}
