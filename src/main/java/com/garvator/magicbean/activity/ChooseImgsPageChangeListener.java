/*
 * Updates the chooser's position label each time the ViewPager selects a page; scroll callbacks
 * are ignored.
 */
package com.garvator.magicbean.activity;

class ChooseImgsPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final ChooseImgsActivity activity;

    ChooseImgsPageChangeListener(ChooseImgsActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        // The page index is zero-based, so page 0 of 5 shows "[1/5]".
        activity.tv_index.setText((new StringBuilder()).append("[").append(i + 1).append("/").append(activity.pageAdapter.getCount()).append("]").toString());
    }
}
