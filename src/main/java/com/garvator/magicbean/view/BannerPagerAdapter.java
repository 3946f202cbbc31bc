/*
 * Pager adapter over a BannerView's prebuilt page views. The page count is the size of its views
 * list, and each page, when instantiated, gets the image of the banner entity at the same index
 * loaded into its banner_image view before being added to the container.
 */
package com.garvator.magicbean.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.util.ImageOptions2;

/**
 * The pages of a BannerView: its page views, each showing its banner's image.
 */
class BannerPagerAdapter extends PagerAdapter {

    final BannerView bannerView;

    BannerPagerAdapter(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public int getCount() {
        return bannerView.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // views and bannerEntities are read by the same index, so both lists must match in length
        // and order.
        View view = bannerView.views.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
        ImageLoader.getInstance().displayImage(bannerView.bannerEntities.get(position).getImg(), imageView,
                ImageOptions2.getInstance().getLargeOptions());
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
