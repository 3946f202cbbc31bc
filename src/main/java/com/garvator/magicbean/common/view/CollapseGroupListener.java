/*
 * Waits for the given view's item animator to finish, then collapses the stored group on that
 * view. The view and position are fixed at construction.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;

class CollapseGroupListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    final ExpandableRecyclerView recyclerView;
    final int groupPosition;

    CollapseGroupListener(ExpandableRecyclerView recyclerView, int groupPosition) {
        this.recyclerView = recyclerView;
        this.groupPosition = groupPosition;
    }

    @Override public void onAnimationsFinished() {
        recyclerView.collapseGroup(groupPosition);
    }
}
