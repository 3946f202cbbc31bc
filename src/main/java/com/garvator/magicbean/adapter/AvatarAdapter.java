/*
 * List adapter over PraiseItem entries; getViewHolder ignores the type and returns a new
 * AvatarViewHolder holding this adapter on every call.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PraiseItem;

public class AvatarAdapter extends BaseListAdapter<PraiseItem>{

    public AvatarAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<PraiseItem> getViewHolder(int type) {
        return new AvatarViewHolder(this,context);
    }
}
