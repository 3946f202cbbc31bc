/*
 * Pages the emoji panel, producing one seven-column GridView per page and recycling grids removed
 * from the pager. Each grid sends clicks to EmojiFaceView.onItemClick and is filled by
 * EmojiFaceView.showPage.
 */
package com.garvator.magicbean.view.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.util.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

class EmojiPagerAdapter extends PagerAdapter {
    final EmojiFaceView emojiFaceView;
    /**
     * Grids removed by destroyItem, which createPage reuses before building new ones.
     */
    private List<View> cachedViews = new ArrayList<>();

    EmojiPagerAdapter(EmojiFaceView view){
        emojiFaceView = view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public int getCount() {
        // Ceiling division: 43 codes at 21 per page give 2 full pages plus 1 partial page, so 3.
        int count = EmojiUtils.emojiCodes.length / EmojiFaceView.PAGEFACENUM;
        if(EmojiUtils.emojiCodes.length % EmojiFaceView.PAGEFACENUM != 0)
            count = count + 1;
        return count;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the grid view itself as the page key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cachedViews.add((View) object);
    }

    public View createPage(ViewGroup container, final int pageIndex) {
        GridView gridView;
        // Reused grids already carry the columns, spacing, selector and click listener set at
        // creation, so only their contents are refreshed.
        if (cachedViews.size() > 0) {
            gridView = (GridView) cachedViews.remove(0);
        } else {
            gridView = new GridView(emojiFaceView.getContext());
            gridView.setNumColumns(7);
            gridView.setVerticalSpacing(DensityUtil.dip2px(6.0F, emojiFaceView.getContext()));
            gridView.setHorizontalSpacing(DensityUtil.dip2px(6.0F,emojiFaceView.getContext()));
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setOnItemClickListener(emojiFaceView);
        }
        container.addView(gridView, 0);
        emojiFaceView.showPage(gridView, pageIndex);
        return gridView;
    }
}
