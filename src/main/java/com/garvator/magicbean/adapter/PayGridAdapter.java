/*
 * Grid adapter that lays GameItems out three per row. Each list row is a PayRowHolder covering
 * three items.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;

public class PayGridAdapter extends BaseListAdapter<GameItem> {

    private final int columns = 3;

    public PayGridAdapter(Context context) {
        super(context);
    }

    /**
     * The row count is the item count divided by three, rounded up: 7 items give 2 full rows plus
     * 1, so 3. A null or empty list gives 0.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (list != null) {
            count = list.size() / columns;
            if (list.size() % columns > 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected ItemClickView<GameItem> getViewHolder(int viewType) {
        return new PayRowHolder(this, context);
    }
}
