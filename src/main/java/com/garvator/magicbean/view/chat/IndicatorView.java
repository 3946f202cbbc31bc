/*
 * Draws a centred row of dots, one for each page of the attached pager's adapter, with the dot at
 * current painted in a second colour. setViewPager subscribes this view to page changes, and
 * onPageSelected moves current and redraws. The dot count is read at draw time, so nothing is
 * drawn without a pager, without an adapter, or with fewer than two pages.
 */
package com.garvator.magicbean.view.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.common.navigation.DensityUtil;

/**
 * A row of dots, one per page of the ViewPager given to setViewPager, the current page's dot
 * highlighted; it follows the pager's page changes.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager viewPager;
    /**
     * Index of the highlighted dot. It is read from the pager when one is attached and then
     * updated by onPageSelected.
     */
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dp2pxFloat(3, context);
        spacing = DensityUtil.dp2pxFloat(8, context);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unsubscribing from the previous pager stops it from moving these dots after a switch.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one dot diameter plus spacing above and below. getDefaultSize gives the
        // width whatever size the parent offers under EXACTLY or AT_MOST.
        int height = (int) (radius * 2 + spacing * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count <= 1) {
            return;
        }
        float step = radius * 2 + spacing;
        // With radius 3 and spacing 8 the step is 14, and four dots span 14*4-8 = 48 px. On a 100
        // px wide view the first centre is (100-48)/2+3 = 29, so the dots sit at 29, 43, 57 and
        // 71, and the row runs from 26 to 74.
        float x = (getWidth() - (step * count - spacing)) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF888888 : 0xFFD8D8D8);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
