/*
 * Delayed step of a page change, posted by TabTitlePageListener: it selects the tab, animates its
 * title, then calls the fragment's onPageSelected hook, in that order.
 */
package com.garvator.magicbean.fragment.base;

class TabPageSelectRunnable implements Runnable{

    final TabTitlePageListener listener;

    final int position;

    TabPageSelectRunnable(TabTitlePageListener listener,int position){
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.fragment.tab.setCurrentTab(position);
        listener.fragment.setTitleWithAnimator(position);
        listener.fragment.onPageSelected(position);
    }
}
