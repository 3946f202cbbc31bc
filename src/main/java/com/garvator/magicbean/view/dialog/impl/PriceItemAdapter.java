/*
 * Adapter for the pick list in showItemDialog. For every position it returns a new ItemViewHolder
 * tied to the dialog helper, using the context held by BaseListAdapter.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;

import java.util.List;

class PriceItemAdapter extends BaseListAdapter<String> {
    final NormalDialogImpl dialogImpl;

    public PriceItemAdapter(NormalDialogImpl ndi, Context context, List<String> list)
    {
        super(context,list);
        dialogImpl=ndi;
    }


    @Override
    protected ItemClickView<String> getViewHolder(int position)
    {
        return new ItemViewHolder(dialogImpl,context);
    }
}
