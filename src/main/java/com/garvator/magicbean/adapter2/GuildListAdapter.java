/*
 * Lists GameIntro entries; getViewHolder gives each row a GuildItemHolder built with this adapter
 * and its context.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameIntro;

public class GuildListAdapter extends BaseListAdapter<GameIntro> {

    public GuildListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameIntro> getViewHolder(int viewType) {
        return new GuildItemHolder(this, context);
    }
}
