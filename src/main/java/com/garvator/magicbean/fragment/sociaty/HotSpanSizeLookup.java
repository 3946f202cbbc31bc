/*
 * Sizes cells for the hot guild grid: each item takes one span, and the adapter's last item spans
 * the whole row.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.support.v7.widget.GridLayoutManager;

class HotSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SociatyHotFragment hotFragment;

    HotSpanSizeLookup(SociatyHotFragment sociatyHotFragment) {
        super();
        hotFragment = sociatyHotFragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With 2 spans and 7 items, position 6 gets 2 spans and positions 0 to 5 get 1 each.
        return (position == hotFragment.adapter.getItemCount() - 1) ? hotFragment.layoutManager.getSpanCount() : 1;
    }
}
