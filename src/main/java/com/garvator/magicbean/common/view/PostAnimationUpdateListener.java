/*
 * After the awaited animations end, syncs the on-screen holders of the expanded and collapsed
 * groups with their new state. For a collapse position, it may scroll so the group's children come
 * into view, and it finally puts back the default item animator. It reads every input through the
 * pending AwaitAnimationRunnable.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PostAnimationUpdateListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    final AwaitAnimationRunnable pendingAction;

    PostAnimationUpdateListener(AwaitAnimationRunnable awaitAnimationRunnable) {
        pendingAction = awaitAnimationRunnable;
    }

    @Override public void onAnimationsFinished() {

        // Without an adapter there are no holders to update, so the method returns here and also
        // leaves the current animator in place.
        if (pendingAction.recyclerView.getExpandableAdapter() == null) {
            return;
        }

        if (pendingAction.expandPosition != -1) {
            // Group positions are shifted by the header count to get adapter positions. For
            // example, group 2 with one header is item 3.
            ExpandableViewHolder holder = (ExpandableViewHolder) pendingAction.recyclerView
                    .findViewHolderForPosition(
                            pendingAction.expandPosition + pendingAction.recyclerView.getHeaderViewsCount());

            // The holder is null when that row is not laid out, for example when it is off screen.
            // The adapter is then not called for it.
            if (holder != null) {
                pendingAction.recyclerView.getExpandableAdapter().updateExpandState(holder, false,
                        false);
            }
        }

        if (pendingAction.collapsePosition != -1) {
            ExpandableViewHolder holder = (ExpandableViewHolder) pendingAction.recyclerView
                    .findViewHolderForPosition(
                            pendingAction.collapsePosition + pendingAction.recyclerView.getHeaderViewsCount());
            if (holder != null) {
                pendingAction.recyclerView.getExpandableAdapter().updateExpandState(holder, true,
                        false);
            }

            // Scrolling uses LinearLayoutManager queries, so other layout managers skip it.
            if (pendingAction.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager =
                        (LinearLayoutManager) pendingAction.recyclerView.getLayoutManager();
                int childCount = pendingAction.recyclerView.getExpandableAdapter()
                        .getGroupChildCount(pendingAction.collapsePosition);

                //scroll so that the children of this group become visible
                if (manager.findFirstVisibleItemPosition() < pendingAction.collapsePosition
                        + pendingAction.recyclerView.getHeaderViewsCount() && manager
                        .findLastCompletelyVisibleItemPosition()
                        < pendingAction.collapsePosition + pendingAction.recyclerView.getHeaderViewsCount() + childCount) {
                    // The scroll runs only when the group row is below the first visible item and
                    // its last child is not fully visible. For example, with one header,
                    // collapsePosition 4 and 3 children, the row is item 5. If the first visible
                    // item is 2 and the last fully visible is 6, then 6 is less than 8, so the
                    // view scrolls to item 8.
                    pendingAction.recyclerView.smoothScrollToPosition(
                            pendingAction.collapsePosition + pendingAction.recyclerView.getHeaderViewsCount() + childCount);
                }
            }
        }

        //restore the default animator
        pendingAction.recyclerView.setItemAnimator(pendingAction.recyclerView.defaultItemAnimator);
    }
}
