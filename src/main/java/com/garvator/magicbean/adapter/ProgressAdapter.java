/*
 * List adapter over SurplusInfo rows; unlike the sibling adapters, it builds each
 * ProgressViewHolder without a reference back to itself.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.SurplusInfo;

public class ProgressAdapter extends BaseListAdapter<SurplusInfo> {

    public ProgressAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<SurplusInfo> getViewHolder(int type) {
        return new ProgressViewHolder(context);
    }

}
