/*
 * Holds an expand position and a collapse position, where -1 means none. When run, it asks the
 * current item animator to call a PostAnimationUpdateListener, passing itself, once all running
 * animations finish.
 */
package com.garvator.magicbean.common.view;

class AwaitAnimationRunnable implements Runnable {

    final ExpandableRecyclerView recyclerView;
    final int expandPosition;
    final int collapsePosition;

    AwaitAnimationRunnable(ExpandableRecyclerView recyclerView, int expandPosition,
            int collapsePosition) {
        this.recyclerView = recyclerView;
        this.expandPosition = expandPosition;
        this.collapsePosition = collapsePosition;
    }

    /**
     * Posting this runnable delays the check until layout has run, so the animator sees the
     * animations that the layout started.
     */
    @Override public void run() {
        //once we are done with layout
        recyclerView.getItemAnimator().isRunning(new PostAnimationUpdateListener(this));
    }
}
