/*
 * Waits for the item animator's current work to finish, then puts back the view's default animator
 * if another one is installed, and schedules the stored expand and collapse positions.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;

class ExpandCollapseFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    final ExpandableRecyclerView recyclerView;
    final int expandPosition;
    final int collapsePosition;

    ExpandCollapseFinishedListener(ExpandableRecyclerView recyclerView, int expandPosition,
            int collapsePosition) {
        this.recyclerView = recyclerView;
        this.expandPosition = expandPosition;
        this.collapsePosition = collapsePosition;
    }

    @Override public void onAnimationsFinished() {
        // This is a reference check: the default animator is only set again when a different
        // instance is active.
        if (recyclerView.getItemAnimator() != recyclerView.defaultItemAnimator) {
            recyclerView.setItemAnimator(recyclerView.defaultItemAnimator);
        }

        recyclerView.scheduleExpandCollapse(expandPosition, collapsePosition);
    }
}
