/*
 * List adapter for ExpTask items. Each row it requests gets a new TextPairViewHolder holding this
 * adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ExpTask;

public class TextPairAdapter extends BaseListAdapter<ExpTask> {

    public TextPairAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<ExpTask> getViewHolder(int position) {
        return new TextPairViewHolder(this, context);
    }
}
