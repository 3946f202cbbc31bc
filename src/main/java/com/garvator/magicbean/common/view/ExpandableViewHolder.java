/*
 * A row holder that tracks expanded and selected flags and forwards clicks on its whole row to a
 * listener. Subclasses opt in through isExpandable, can consume clicks through
 * shouldInterceptClick, and get onStateChanged as a hook.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ExpandableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    boolean expanded;
    boolean selected;

    ViewHolderClickListener listener;

    protected ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returning true stops all further click handling for this holder.
     */
    protected boolean shouldInterceptClick(View clickedView) {
        return false;
    }

    protected boolean isExpandable() {
        return false;
    }

    protected void onStateChanged() {
    }

    final public boolean isExpanded() {
        return expanded;
    }

    @Override public final void onClick(View view) {
        if (shouldInterceptClick(view)) {
            return;
        }

        // Clicks on inner views are ignored, so only a tap on the whole row of an expandable
        // holder with a listener set reaches the listener.
        if (view == itemView && isExpandable() && listener != null) {
            listener.onHolderClick(this);
        }
    }

    @Override public String toString() {
        return super.toString() + ",expanded=" + expanded + ",selected=" + selected;

    }
}
