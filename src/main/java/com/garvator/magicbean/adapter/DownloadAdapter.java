/*
 * List adapter over GiftEntry rows; getViewHolder ignores the type and returns a new
 * DownloadViewHolder bound to this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GiftEntry;

public class DownloadAdapter extends BaseListAdapter<GiftEntry> {

    public DownloadAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GiftEntry> getViewHolder(int type) {
        return new DownloadViewHolder(this,context);
    }
}
