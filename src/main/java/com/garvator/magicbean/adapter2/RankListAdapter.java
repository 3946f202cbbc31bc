/*
 * Lists CheckableUser entries as ranking rows; each row is a RankItemHolder built with this
 * adapter and its context when getViewHolder is called.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;

public class RankListAdapter extends BaseListAdapter<CheckableUser> {

    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<CheckableUser> getViewHolder(int viewType) {
        return new RankItemHolder(this, context);
    }
}
