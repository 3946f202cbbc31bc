package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

/**
 * A tap on a task cell goes out of the grid view with the cell's position as the code and the
 * cell's task as the data.
 */
class GridItemClickListener implements ItemClickListener2 {

    final MyGridView gridView;

    GridItemClickListener(MyGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(View view, int position, int type, Object obj) {
        gridView.onChildViewClick(view, position, obj);
    }
}
