/*
 * Lists CheckableUser entries; each row is a MemberItemHolder built with this adapter and its
 * context when BaseListAdapter asks getViewHolder.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;

public class MemberListAdapter extends BaseListAdapter<CheckableUser> {

    public MemberListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<CheckableUser> getViewHolder(int viewType) {
        return new MemberItemHolder(this, context);
    }
}
