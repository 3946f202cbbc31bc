/*
 * List adapter for BeanRecord rows. Each view type gets a new InfoHolder that keeps this adapter
 * as its owner.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.BeanRecord;

public class InfoListAdapter extends BaseListAdapter<BeanRecord> {

    public InfoListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<BeanRecord> getViewHolder(int viewType) {
        return new InfoHolder(this, context);
    }
}
