/*
 * List adapter for the guild recharge screen's GameDetail2 items. getViewHolder ignores the index
 * and creates a new SociatyPayViewHolder on each call, so every row uses the same holder type.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameDetail2;

class SociatyPayAdapter extends BaseListAdapter<GameDetail2> {
    final SociatyPayActivity activity;

    public SociatyPayAdapter(SociatyPayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ItemClickView<GameDetail2> getViewHolder(int i) {
        return new SociatyPayViewHolder(SociatyPayAdapter.this, context);
    }
};
