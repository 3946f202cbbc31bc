/*
 * List adapter for IncomeDetail records. Every requested row gets a new TaskViewHolder built with
 * this adapter and its context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.IncomeDetail;

public class TaskAdapter extends BaseListAdapter<IncomeDetail> {
    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<IncomeDetail> getViewHolder(int position) {
        return new TaskViewHolder(this, context);
    }
}
