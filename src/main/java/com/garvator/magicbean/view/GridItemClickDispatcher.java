/*
 * Stands between a GridViewWithHeaderAndFooter and the item listeners set on it, converting
 * adapter positions so that they count from the first real item. Header rows take header count
 * times column count cells, and clicks inside them are dropped.
 */
package com.garvator.magicbean.view;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickDispatcher implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    final GridViewWithHeaderAndFooter grid;

    GridItemClickDispatcher(GridViewWithHeaderAndFooter grid) {

        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(grid.mOnItemClickListener != null) {
            // Example: 2 headers in a 3-column grid take 6 cells, so raw position 7 reaches the
            // listener as 1, and raw positions below 6 are ignored.
            position -= grid.getHeaderViewCount() * grid.getNumColumnsCompatible();
            // Ignore header clicks
            if(position < 0) {
                return;
            }
            grid.mOnItemClickListener.onItemClick(adapterView, view, position, id);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(grid.mOnItemLongClickListener != null) {
            position -= grid.getHeaderViewCount() * grid.getNumColumnsCompatible();
            // Ignore header clicks
            if(position < 0) {
                // Long clicks are reported as consumed even when a header cell is pressed or no
                // listener is set.
                return true;
            }
            grid.mOnItemLongClickListener.onItemLongClick(adapterView, view, position, id);
        }
        return true;
    }

}
