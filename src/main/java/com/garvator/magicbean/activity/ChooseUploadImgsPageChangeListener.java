/*
 * Stores the selected ViewPager page in the activity's pos field, so the activity can read the
 * current zero-based page index; scroll callbacks are ignored.
 */
package com.garvator.magicbean.activity;

class ChooseUploadImgsPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final ChooseUploadImgsActivity activity;

    ChooseUploadImgsPageChangeListener(ChooseUploadImgsActivity activity1)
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
        activity.pos = i;
    }
}
