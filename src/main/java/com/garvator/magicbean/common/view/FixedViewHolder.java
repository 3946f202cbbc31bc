/*
 * Marks header and footer rows so the wrapping adapter can tell them apart from wrapped rows.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FixedViewHolder extends RecyclerView.ViewHolder {
    protected FixedViewHolder(View itemView) {
        super(itemView);
    }
}
