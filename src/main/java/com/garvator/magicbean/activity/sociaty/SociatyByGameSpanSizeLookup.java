/*
 * Sizes cells in the by-game grid. Each item takes one span, except the adapter's last position,
 * which fills the row.
 */
package com.garvator.magicbean.activity.sociaty;

import android.support.v7.widget.GridLayoutManager;

class SociatyByGameSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final SociatyByGameActivity activity;

    final GridLayoutManager manager;

    SociatyByGameSpanSizeLookup(SociatyByGameActivity activity, GridLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    // The last item spans the full row
    @Override
    public int getSpanSize(int position) {
        // With 3 spans and 10 items, positions 0–8 get 1 and position 9 gets 3.
        return position == activity.adapter.getItemCount() - 1 ? manager.getSpanCount() : 1;
    }
}
