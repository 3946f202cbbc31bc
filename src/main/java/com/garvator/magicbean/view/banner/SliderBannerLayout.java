package com.garvator.magicbean.view.banner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garvator.magicbean.common.navigation.DensityUtil;

/**
 * Banner pager with a row of dots. beginPlay starts on the first image and moves on one page every
 * few seconds; pausePlay / resumePlay stop and
 * restart that, and a finger on the banner holds it.
 */
public class SliderBannerLayout extends FrameLayout {

    private static final long INTERVAL = 4000;

    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    private final Handler handler = new Handler();
    private final Runnable playRunnable = new SliderPlayRunnable(this);
    private CommonBannerAdapter adapter;
    private boolean playing;

    public SliderBannerLayout(Context context) {
        this(context, null);
    }

    public SliderBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotLayout = new LinearLayout(context);
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dp2px(8, context);
        dotLayout.setPadding(padding, padding, padding, padding);
        addView(dotLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new SliderPageChangeListener(this));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(CommonBannerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    /** Places the dots: a Gravity value for their row at the bottom of the banner. */
    public void setDotGravity(int gravity) {
        ((LayoutParams) dotLayout.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        dotLayout.requestLayout();
    }

    public void setDotNum(int num) {
        dotLayout.removeAllViews();
        int size = DensityUtil.dp2px(6, getContext());
        int margin = DensityUtil.dp2px(3, getContext());
        for (int i = 0; i < num; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dotLayout.addView(dot, params);
        }
        // One page needs no dots.
        dotLayout.setVisibility(num > 1 ? VISIBLE : GONE);
        if (adapter != null) {
            selectDot(adapter.getPositionForIndicator(viewPager.getCurrentItem()));
        }
    }

    final void selectDot(int index) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            dotLayout.getChildAt(i).setBackgroundColor(i == index ? 0xFFFDCE26 : 0xAAFFFFFF);
        }
    }

    public void beginPlay() {
        if (adapter == null) {
            return;
        }
        int realCount = adapter.getRealCount();
        // With many more pages than images, start some rounds in so the banner can be swiped back
        // too (not in the middle of Integer.MAX_VALUE pages: the pager's scroll offset is an int).
        int start = 0;
        if (realCount > 0 && adapter.getCount() / 200 > realCount) {
            start = realCount * 100;
        }
        viewPager.setCurrentItem(start, false);
        selectDot(adapter.getPositionForIndicator(start));
        playing = true;
        schedule();
    }

    public void pausePlay() {
        handler.removeCallbacks(playRunnable);
    }

    public void resumePlay() {
        if (playing) {
            schedule();
        }
    }

    private void schedule() {
        handler.removeCallbacks(playRunnable);
        // Only more than one real page is worth paging through.
        if (adapter != null && adapter.getRealCount() > 1) {
            handler.postDelayed(playRunnable, INTERVAL);
        }
    }

    final void playNext() {
        if (adapter != null && adapter.getCount() > 0) {
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
        }
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pausePlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resumePlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pausePlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumePlay();
    }

    CommonBannerAdapter getAdapter() {
        return adapter;
    }
}
