/*
 * List adapter over GameGiftStatus items. Each requested row is a new ApplyItemHolder given this
 * adapter and the context, regardless of position.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameGiftStatus;

public class SimpleListAdapter extends BaseListAdapter<GameGiftStatus> {

    public SimpleListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GameGiftStatus> getViewHolder(int position) {
        return new ApplyItemHolder(this, context);
    }
}
