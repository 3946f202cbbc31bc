/*
 * Supplies banner pages for an endlessly scrolling pager. It reports a huge page count and folds
 * each page index back onto the item list by modulo. Each page is built by inflating a layout and
 * letting the owning banner controller load the item's image. Items come from setItems, and pages
 * are built lazily from whatever list is current.
 */
package com.garvator.magicbean.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.banner.CommonBannerAdapter;

import java.util.List;

class BannerPagerAdapter extends CommonBannerAdapter {

    private List items;

    final BaseBannerController controller;

    BannerPagerAdapter(BaseBannerController controller){
        this.controller=controller;
    }

    public void setItems(List list) {
        this.items = list;
    }

    /**
     * Returns null for a missing or empty list; otherwise returns the item at the wrapped index.
     */
    public Object getItem(int i) {
        if (null == items || items.size() == 0) {
            return null;
        }
        return items.get(getPositionForIndicator(i));
    }

    @Override
    public int getPositionForIndicator(int i) {
        if (items == null || items.size() == 0)
            return 0;
        // Wraps the page index: with 3 items, page 7 maps to 7 % 3 = 1.
        return i % items.size();
    }

    @Override
    public View getView(LayoutInflater inflater, int i) {
        View view = inflater.inflate(R.layout.adapter_banner_item, null);
        // An OutOfMemoryError while setting up the image is printed, and the bare inflated view is
        // still returned.
        try {
            Object item = getItem(i);
            ImageView iv = (ImageView) view.findViewById(R.id.banner_image);
            iv.setAdjustViewBounds(false);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With no item the page gets only the large display options, and no tag or touch
            // listener is attached.
            if (item == null) {
                ImageLoader.getInstance().displayImage("", iv, ImageOptions2.getInstance().getLargeOptions());
            } else {
                controller.displayImage(item, iv);
                view.setTag(item);
                view.setOnTouchListener(new BannerTouchListener(this, item, i));
            }
        } catch (OutOfMemoryError x) {
            x.printStackTrace();
        }

        return view;
    }

    @Override
    public int getRealCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getCount() {
        // A non-null list, even an empty one, reports Integer.MAX_VALUE pages so the pager can
        // keep scrolling; getRealCount gives the true size.
        return (items == null) ? 0 : Integer.MAX_VALUE;
    }

}
