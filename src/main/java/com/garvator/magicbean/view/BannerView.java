/*
 * Auto-advancing banner. update builds one inflated page and one dot per entry, binds a
 * BannerPagerAdapter, highlights dot 0, then starts a daemon Timer if none is running. The timer
 * task and the touch and page listeners all receive this view, and tick messages reaching
 * handleMessage step the pager forward, wrapping at the end. The timer exists only while the view
 * is attached: detaching cancels it and clears pending handler messages, and reattaching with data
 * recreates it. position is shared state, set by toggleDot and advanced by handleMessage.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.banner.BannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ViewInject;

/**
 * 定时自动切换的banner
 */
public class BannerView extends BaseDataFrameLayout<List<BannerEntity>> implements Handler.Callback {
    @ViewInject(R.id.check_controller_view_banner)
    private DecoratorViewPager viewPager;
    @ViewInject(R.id.check_controller_view_dot)
    private LinearLayout dotLayout;
    private Timer timer;
    private TimerTask timerTask;
    private int position;
    Handler handler;
    List<View> views = new ArrayList<>();
    /**
     * Period between ticks; WAIT_TIME is the delay before the first tick, and both are 5 s.
     */
    private static final long DURATION_TIME = 5000;
    private static final long WAIT_TIME = 5000;
    List<BannerEntity> bannerEntities;
    /**
     * pause clears this flag and resume sets it; those methods touch nothing else.
     */
    boolean start = true;

    public BannerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public void update(List<BannerEntity> data) {
        // Null or empty data leaves the current pages, dots and timer as they were.
        if (data != null && data.size() > 0) {
            position = 0;

            bannerEntities = data;
            //clear
            views.clear();
            dotLayout.removeAllViews();
            //set image and dot
            for (int i = 0; i < data.size(); i++) {
                views.add(inflate(getContext(), R.layout.view_banner_views, null));
                ImageView imageView = new ImageView(getContext());
                imageView.setMaxWidth(DensityUtil.dip2px(50, getContext()));
                // Zero width with weight 1 makes the dots split the row equally, each 10 px high;
                // for example, 4 entries give four quarter-width dots.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 10, 1);
                dotLayout.addView(imageView, params);
            }
            viewPager.setNestedpParent((ViewGroup) viewPager.getParent().getParent());
            viewPager.setAdapter(new BannerPagerAdapter(this));
            viewPager.setCurrentItem(0);
            toggleDot(0);

//            start timerTask view
            if (timer == null) {
                // A timer is started only when none exists, so repeated updates do not stack
                // timers.
                startTimer();
            }
        }
    }

    private void startTimer() {
        // The Handler binds to the calling thread, so messages it receives are
        // handled there, not on the timer thread.
        handler = new Handler(this);
        // true makes the Timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        timerTask = new BannerTimerTask(this);
        // The first run comes after 5 s, then one every 5 s.
        timer.schedule(timerTask, WAIT_TIME, DURATION_TIME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the timer after a detach cancelled it, but only once data has arrived.
        if (timer == null && bannerEntities != null && bannerEntities.size() > 0) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            // Nulled so that the null checks in update and onAttachedToWindow create a fresh
            // timer, since a cancelled Timer cannot be rescheduled.
            timer = null;
            timerTask = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, so no stale tick moves the
            // pager after detach.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewPager.setOnTouchListener(new BannerViewTouchListener(this));
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
    }

    @Override
    protected int layoutId() {
        return R.layout.view_banner_view;
    }

    /**
     * Records position so the next tick advances from the page now shown.
     */
    final void toggleDot(int position) {
        this.position = position;
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) dotLayout.getChildAt(i);
            if (position == i) {
                imageView.setBackgroundColor(0xFFFDCE26);
            } else {
                imageView.setBackgroundColor(0xFFFFFFFF);
            }
        }
    }

    public void pause() {
        start = false;
    }

    public void resume() {
        start = true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                position++;
                // Wraps to the first page: with 3 banners, position 2 becomes 3 and resets to 0.
                if (position >= bannerEntities.size()) {
                    position = 0;
                }
                viewPager.setCurrentItem(position);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
