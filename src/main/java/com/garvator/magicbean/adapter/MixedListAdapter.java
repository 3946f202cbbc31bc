/*
 * List adapter over a list of mixed item classes. The class of each item picks a view type, and
 * the view type picks which holder class renders it.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.ui.item.RecommendHolder;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GameCard;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.SurplusInfo;

public class MixedListAdapter extends BaseListAdapter {

    public MixedListAdapter(Context context) {
        super(context);
    }

    /**
     * SurplusInfo maps to 3, GameItem to 1, ChatUser to 4, GameCard to 2 and anything else to -1.
     * The checks run in that order, so the first matching instanceof decides.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof SurplusInfo ? 3
                : getItem(position) instanceof GameItem ? 1
                : getItem(position) instanceof ChatUser ? 4
                : getItem(position) instanceof GameCard ? 2
                : -1;
    }

    @Override
    public int getViewTypeCount() {
        // A fixed count of 127, above the highest code getItemViewType returns, which is 4.
        return 127;
    }

    @Override
    protected ItemClickView getViewHolder(int position) {
        ItemClickView holder;
        // Codes 1 to 4 pick PlatformHolder, RecommendHolder, ProgressViewHolder and UserHolder in
        // turn. Any other code yields a null holder.
        switch (getItemViewType(position)) {
            case 1:
                holder = new PlatformHolder(context);
                break;
            case 2:
                holder = new RecommendHolder(context);
                break;
            case 3:
                holder = new ProgressViewHolder(context);
                break;
            case 4:
                holder = new UserHolder(context);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }
}
