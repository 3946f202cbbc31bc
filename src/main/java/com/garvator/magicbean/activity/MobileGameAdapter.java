/*
 * List adapter of ActivityInfo entries for MobileGameActivity. It gives every position a new
 * RecommendVideoHolder built with this adapter and its context.
 */
package com.garvator.magicbean.activity;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ActivityInfo;

class MobileGameAdapter extends BaseListAdapter<ActivityInfo> {

    final MobileGameActivity activity;

    public MobileGameAdapter(MobileGameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ItemClickView<ActivityInfo> getViewHolder(int i) {
        // The position argument is ignored, so all rows share one holder type.
        return new RecommendVideoHolder(MobileGameAdapter.this, context);
    }

}
