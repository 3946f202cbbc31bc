/*
 * Lists GroupInfo entries as share targets, one ShareTargetHolder per row.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GroupInfo;

public class ShareTargetAdapter extends BaseListAdapter<GroupInfo> {

    public ShareTargetAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GroupInfo> getViewHolder(int viewType) {
        return new ShareTargetHolder(this,context);
    }

}
