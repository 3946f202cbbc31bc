/*
 * Abstract base that pairs a design-library TabLayout with a ViewPager of fragments. Subclasses
 * supply the pages through addFragment and the tab labels through addTitle. The adapter reads both
 * lists by position, so they must be the same length and in the same order.
 */
package com.garvator.magicbean.activity.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseTabPagerFragmentActivity extends BaseFragmentActivity {

    @ViewInject(R.id.tab)
    protected TabLayout tabLayout;
    @ViewInject(R.id.viewPager)
    protected ViewPager viewPager;
    protected List<Fragment> fragments;
    protected TabPagerAdapter adapter;
    protected List<String> titles;
    @Override
    protected void initView() {
        super.initView();
        fragments = new ArrayList<>();
        // Both lists are filled before the adapter is created, so its first count and page titles
        // see the full content.
        addFragment();
        titles = new ArrayList<>();
        addTitle();
        adapter = new TabPagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's page count and page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Replaces any selection listener installed during setup with one that calls back into
        // this activity.
        tabLayout.setOnTabSelectedListener(new BaseTabLayoutListener(this));
    }

    protected abstract void addFragment();
    protected abstract void addTitle();

}
