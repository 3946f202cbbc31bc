/*
 * List adapter for GiftDetail items that creates a new DownloadViewHolder2 for every row it is
 * asked for, handing it this adapter and the adapter's context.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GiftDetail;

public class DownloadAdapter2 extends BaseListAdapter<GiftDetail> {

    public DownloadAdapter2(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GiftDetail> getViewHolder(int position) {
        return new DownloadViewHolder2(this, context);
    }
}
