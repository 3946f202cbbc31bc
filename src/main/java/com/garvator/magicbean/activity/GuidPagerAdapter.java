/*
 * Pages the activity's list of guide views in a ViewPager. Each position maps to the view at the
 * same index, and that view is also used as the page's key object.
 */
package com.garvator.magicbean.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class GuidPagerAdapter extends PagerAdapter {

    final GuidActivity activity;

    public GuidPagerAdapter(GuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.views.get(position));
    }

    @Override
    public int getCount() {
        // A null views list counts as zero pages rather than failing.
        return (activity.views != null) ? activity.views.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.views.get(position), 0);
        // Returning the view itself as the key is what makes the identity check in
        // isViewFromObject match.
        return activity.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        // A page matches only when it is the very same view instance.
        return view == arg1;
    }
}
