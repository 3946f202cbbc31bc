package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;

/**
 * Header or footer holder that is never bound or forwarded.
 */
class FixedViewHolder extends RecyclerView.ViewHolder {
    protected FixedViewHolder() {
        super(null);
    }
}
