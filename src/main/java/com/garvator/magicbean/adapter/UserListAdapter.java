/*
 * List adapter over PraiseItem users; getViewHolder ignores the type and returns a new
 * UserViewHolder bound to this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PraiseItem;

public class UserListAdapter extends BaseListAdapter<PraiseItem>{

    public UserListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<PraiseItem> getViewHolder(int type) {
        return new UserViewHolder(this,context);
    }
}
