/*
 * Once all item animations end or are cancelled, installs a new ExpandCollapseItemAnimator for the
 * stored positions and applies the expand and collapse. No constructor is shown, so all three
 * fields must be assigned before this listener fires.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.RecyclerView;

class ExpandAnimationFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    ExpandableRecyclerView recyclerView;
    int expandPosition;
    int collapsePosition;

    @Override public void onAnimationsFinished() {
        //all animations have finished or were cancelled
        //set a new ItemAnimator
        ExpandCollapseItemAnimator animator =
                new ExpandCollapseItemAnimator(recyclerView, expandPosition, collapsePosition);

        // The new animator is installed before the change is applied, so it animates the resulting
        // adds and removes and can fire the group callbacks.
        recyclerView.setItemAnimator(animator);
        recyclerView.applyExpandCollapse(expandPosition, collapsePosition);
    }
}
