/*
 * Feeds a looping banner with images named by strings, each resolved at display time to a mipmap
 * resource in the app package. For a non-empty list the page count is very large while
 * getRealCount gives the true size, and getPositionForIndicator maps any page position onto an
 * image index.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.banner.CommonBannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends CommonBannerAdapter {

    private List<String> images;
    private Context context;

    public ImageBannerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE pages for a non-empty list so the banner can keep paging, and
        // getPositionForIndicator folds each page back onto a real image.
        return (images == null || images.isEmpty()) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public View getView(LayoutInflater inflater, int position) {
        View view = inflater.inflate(R.layout.layout_item_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.carouse_img);
        // Each name is looked up as a mipmap identifier in this package; a name with no matching
        // resource yields id 0.
        imageView.setImageResource(context.getResources().getIdentifier(images.get(getPositionForIndicator(position)), "mipmap", context.getPackageName()));
        return view;
    }

    @Override
    public int getRealCount() {
        return (images != null) ? images.size() : 0;
    }

    @Override
    public int getPositionForIndicator(int position) {
        // Wraps page positions by modulo: with 3 images, page 7 maps to 7 % 3 = 1. A null or empty
        // list returns 0.
        return (images == null || images.size() == 0) ? 0 : position % images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view returned by getView is itself the page key, so a page matches only its own
        // view.
        return view == object;
    }
}
