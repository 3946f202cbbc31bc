/*
 * Extends the default animator so it can report when a group's expand or collapse has really
 * finished. Each side keeps a done flag. When the holder of the matching group finishes its add or
 * remove, the flag is set and the view's group listener, if any, is called once. The isRunning
 * override lets callers waiting on this animator continue once both sides are done.
 */
package com.garvator.magicbean.common.view;

import android.support.v4.util.DebugUtils;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

class ExpandCollapseItemAnimator extends DefaultItemAnimator {

    final ExpandableRecyclerView recyclerView;
    private final int expandPosition;
    private final int collapsePosition;

    private boolean collapseDone;
    private boolean expandDone;

    public ExpandCollapseItemAnimator(ExpandableRecyclerView recyclerView, int expandPosition,
            int collapsePosition) {
        super();
        this.recyclerView = recyclerView;
        this.expandPosition = expandPosition;
        this.collapsePosition = collapsePosition;

        // A position of -1 means that side has nothing to wait for. For example, expandPosition 3
        // and collapsePosition -1 start with collapseDone true and expandDone false.
        collapseDone = collapsePosition == -1;
        expandDone = expandPosition == -1;

        // Adds and removes finish at once, while moves take 200 ms. The group callbacks therefore
        // fire early, while neighbouring rows may still be sliding.
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(200);
    }

    @Override public void onRemoveFinished(RecyclerView.ViewHolder holder) {
        super.onRemoveFinished(holder);
        if (!collapseDone && holder instanceof ExpandableViewHolder) {
            int position =
                    recyclerView.getExpandableAdapter().getGroupPosition((ExpandableViewHolder) holder, false);

            // Only the holder of the collapsing group counts. Setting collapseDone stops later
            // removals from firing the listener again.
            if (position == collapsePosition) {
                //the whole collapse animation has finished
                if (recyclerView.onGroupCollapseListener != null) {
                    recyclerView.onGroupCollapseListener.onGroupCollapse(collapsePosition);
                }
                collapseDone = true;
            }
        }
    }

    @Override public void onAddFinished(RecyclerView.ViewHolder holder) {
        super.onAddFinished(holder);
        if (!expandDone && holder instanceof ExpandableViewHolder) {
            int position =
                    recyclerView.getExpandableAdapter().getGroupPosition((ExpandableViewHolder) holder, false);

            // This mirrors the collapse check: the expand listener fires at most once, for the
            // holder whose group matches expandPosition.
            if (position == expandPosition) {
                //whole expand animation has finished
                if (recyclerView.onGroupExpandListener != null) {
                    recyclerView.onGroupExpandListener.onGroupExpand(expandPosition);
                }
                expandDone = true;
            }
        }
    }

    /**
     * Reports running only while some side is still pending and the base animator is busy. Once
     * both flags are set, it reports idle even if moves are still playing.
     */
    @Override public boolean isRunning() {
        return (!collapseDone || !expandDone) && super.isRunning();
    }

    /**
     * Adds both positions to the short class tag for logging.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        DebugUtils.buildShortClassTag(this, sb);
        return sb.append(" expandPosition=")
                .append(expandPosition)
                .append(" collapsePosition=")
                .append(collapsePosition)
                .append('}')
                .toString();
    }
}
