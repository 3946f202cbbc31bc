/*
 * Posted 100 ms after a page swipe. It selects the matching tab, plays the title animation, and
 * only then calls the activity's onPageSelected hook.
 */
package com.garvator.magicbean.activity.base;

class DelayedTabSelectRunnable implements Runnable {
    final TabPageChangeListener listener;
    final int position;

    DelayedTabSelectRunnable(TabPageChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.activity.tab.setCurrentTab(position);
        listener.activity.setTitleWithAnimator(position);
        listener.activity.onPageSelected(position);
    }
}
