package com.garvator.magicbean.view.banner;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of a SliderBannerLayout. Each page is the view getView builds; getRealCount is the number
 * of distinct pages and getPositionForIndicator folds a page position onto the dot it belongs to,
 * so an adapter may report many more pages than it has and keep paging round.
 */
public abstract class CommonBannerAdapter extends PagerAdapter {

    public abstract View getView(LayoutInflater inflater, int position);

    public int getRealCount() {
        return getCount();
    }

    public int getPositionForIndicator(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
