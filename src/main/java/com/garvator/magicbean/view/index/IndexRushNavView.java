/*
 * Renders the home screen's shortcut row below a spacer and sends taps on its four entries to
 * activities. The spacer is added before super.init. The xUtils @Event annotation lists the four
 * view ids whose clicks reach the private click method.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.GiftListActivity;
import com.garvator.magicbean.activity.MobileGameActivity;
import com.garvator.magicbean.activity.MobileGameVideoActivity;
import com.garvator.magicbean.activity.PayActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.view.BaseLinearLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

import org.xutils.view.annotation.Event;

/**
 * 首页快捷导航
 */
public class IndexRushNavView extends BaseLinearLayout {

    public IndexRushNavView(Context context) {
        super(context);
    }

    public IndexRushNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_rush_nav;
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        addView(new IndexSpaceView(context));
        super.init(context, attrs);
    }

    /**
     * Each id maps to exactly one activity: pay, gift list, mobile game, or mobile game video.
     * Only the pay shortcut also calls EventTracker before it launches. Any other id falls through
     * the switch and does nothing.
     */
    @Event({R.id.index_small_nav_pay, R.id.index_small_nav_gift, R.id.index_small_nav_appraisal, R.id.index_small_nav_info})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.index_small_nav_pay:
                EventTracker.trackEventWithArgs(getContext(), "", false);
                ActivityNavigator.launchActivity(getContext(), PayActivity.class);
                break;
            case R.id.index_small_nav_gift:
                ActivityNavigator.launchActivity(getContext(), GiftListActivity.class);
                break;
            case R.id.index_small_nav_appraisal:
                ActivityNavigator.launchActivity(getContext(), MobileGameActivity.class);
                break;
            case R.id.index_small_nav_info:
                ActivityNavigator.launchActivity(getContext(), MobileGameVideoActivity.class);
                break;
        }
    }
}
