/*
 * List adapter over EmptyGame items. Each requested row is built as a new InviteHintHolder given
 * this adapter and the context, and the position is not used.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.EmptyGame;

public class CodeListAdapter extends BaseListAdapter<EmptyGame> {

    public CodeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<EmptyGame> getViewHolder(int position) {
        return new InviteHintHolder(this,context);
    }
}
