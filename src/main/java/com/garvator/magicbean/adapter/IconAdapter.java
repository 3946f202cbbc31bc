/*
 * List adapter over IntRange items that creates one IconViewHolder per requested row, each holding
 * this adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.IntRange;

public class IconAdapter extends BaseListAdapter<IntRange> {

    public IconAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<IntRange> getViewHolder(int position) {
        return new IconViewHolder(this, context);
    }
}
