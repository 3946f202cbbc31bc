/*
 * Full-screen first-run guide: a ViewPager over three inflated guide pages, the last of which
 * holds a start button. initView fills views before initListener reads its last entry, and that
 * order must hold. GuidPagerAdapter, GuidClickListener and GuidPageChangeListener each receive
 * this activity. setGuided stores false in UserPrefs under the current version name, and goHome
 * opens MainFragmentActivity1 and finishes this screen.
 */
package com.garvator.magicbean.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class GuidActivity extends BaseActivity {
    @ViewInject(R.id.viewPager)
    protected ViewPager viewPager;
    List<View> views;

    @Override
    public void onCreate(Bundle bundle) {
        // The full-screen flag is added before the base class runs its creation steps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.ac_guid;
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
        viewPager.setAdapter(new GuidPagerAdapter(this));
        // Swipe-to-go-back is turned off for this screen.
        setSwipeBackEnable(false);
    }
    @Override
    protected void initListener() {
        super.initListener();
        // views.size()-1 is the last page, index 2 given the three pages from initViews. This
        // throws if views is empty or has not been filled yet.
        views.get(views.size()-1).findViewById(R.id.start).setOnTouchListener(ViewTouchHelper.getTouchListener());
        views.get(views.size()-1).findViewById(R.id.start).setOnClickListener(new GuidClickListener(this));
        viewPager.addOnPageChangeListener(new GuidPageChangeListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        viewPager.setCurrentItem(0);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        views.add(inflater.inflate(R.layout.layout_gudi_0, null));
        views.add(inflater.inflate(R.layout.layout_gudi_1, null));
        views.add(inflater.inflate(R.layout.layout_gudi_2, null));
    }
    final void setGuided() {
        UserPrefs.saveBoolean(ClipboardHelper.getVersionName(), false);
    }

    final void goHome() {
        next(MainFragmentActivity1.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass, so the base classes' key
        // handling, including for the back key, is skipped.
        return false;
    }
}
