/*
 * Shows BestComment rows, giving each row a GameCommentHolder that keeps a reference back to this
 * adapter; taps in a row leave through the holder's dispatchEvent codes.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.BestComment;

/**
 * 游戏评论列表适配器
 *
 */
public class GameCommentAdapter extends BaseListAdapter<BestComment> {

    public GameCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<BestComment> getViewHolder(int type) {
        return new GameCommentHolder(this, context);
    }

}
