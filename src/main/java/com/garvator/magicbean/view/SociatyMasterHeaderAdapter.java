/*
 * Supplies the master header with UserProfile3 rows. Every row, whatever its view type, is a new
 * SociatyMasterHeaderViewHolder that gets this adapter and the context.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.UserProfile3;

class SociatyMasterHeaderAdapter extends BaseListAdapter<UserProfile3> {

    final SociatyMasterHeaderView owner;

    public SociatyMasterHeaderAdapter(SociatyMasterHeaderView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected ItemClickView<UserProfile3> getViewHolder(int TYPE) {
        return new SociatyMasterHeaderViewHolder(this, context);
    }
}
