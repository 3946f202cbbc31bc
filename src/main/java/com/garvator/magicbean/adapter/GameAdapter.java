/*
 * List adapter for TestGameInfo items. Every row gets a new GameViewHolder built with this adapter
 * and its context, with no view-type distinction.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.TestGameInfo;

public class GameAdapter extends BaseListAdapter<TestGameInfo> {

    public GameAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<TestGameInfo> getViewHolder(int position) {
        return new GameViewHolder(this, context);
    }
}
