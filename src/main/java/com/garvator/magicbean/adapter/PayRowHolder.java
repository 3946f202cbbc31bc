/*
 * One row of the three-column pay grid. Each bind fills the row's item views from the adapter's
 * full list and gives each view a click listener for its item.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.view.PayItemView;

import org.xutils.view.annotation.ViewInject;

class PayRowHolder extends ItemClickView<GameItem> {
    @ViewInject(R.id.item_layout)
    protected LinearLayout rowLayout;

    public PayRowHolder(PayGridAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    final PayGridAdapter owner;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_grid_row_item;
    }

    @Override
    protected void bindData(GameItem data) {
        // item views sit at even child indexes, separators between them
        for (int i = 0; i < rowLayout.getChildCount(); i++) {
            if (i % 2 == 0) {
                PayItemView itemView = (PayItemView) rowLayout.getChildAt(i);
                // The item index is the row position times 3 plus the child index divided by 2, so
                // in row 2, child 4 reads item 8.
                GameItem item = getPayItem(position * 3 + i / 2);
                itemView.update(item);
                itemView.setOnChildViewClickListener(new PayItemClickListener(this, i, item));
            }
        }
    }

    /**
     * Returns null past the end of the list, so a short last row passes null to its trailing
     * cells.
     */
    private GameItem getPayItem(int i) {
        if (i < owner.list.size()) {
            return owner.list.get(i);
        }
        return null;
    }
}
