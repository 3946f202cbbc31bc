/*
 * Abstract base for a screen with a title bar and a top CommonTabLayout over a ViewPager of
 * fragments. It follows the same setup order as its bottom-tab counterpart: initView gathers
 * fragments, icons and titles and sets the adapter. initListener adds TabSelectListener for taps
 * and TabPageChangeListener for swipes. initData builds the tab entries from the icons. A swipe
 * reaches onPageSelected only after a 100 ms delay, once the tab and its title animation have been
 * updated.
 */
package com.garvator.magicbean.activity.base;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.garvator.magicbean.R;
import com.garvator.magicbean.animation.ViewAnimator;
import com.garvator.magicbean.model.TabItem;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

import tablayout.CommonTabLayout;
import tablayout.listener.CustomTabEntity;

/**
 * 标题+tab activity
 */
public abstract class BaseTabTitleActivity extends BaseTitleFragmentAcitity {
    @ViewInject(R.id.tab)
    @Nullable
    protected CommonTabLayout tab;
    @ViewInject(R.id.viewPager)
    @Nullable
    protected ViewPager viewPager;
    protected List<Fragment> fragments;
    protected TabTitlePagerAdapter adapter;
    protected int[] icons;
    protected String[] titles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_title_top_tab_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        fragments = new ArrayList<>();
        addFragment();
        icons = getIcons();
        titles = getTitles();
        adapter = new TabTitlePagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tab.setOnTabSelectListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    protected abstract void addFragment();
    protected abstract int[] getIcons();
    protected abstract String[] getTitles();

    /**
     * Package-visible so that TabPageChangeListener can call it; the selected title gets 17 and
     * the others 16.
     */
    final void updateTextSize(int selectedPosition) {
        for (int i = 0; i <titles.length ; i++) {
            if(i == selectedPosition)
                tab.getTitleView(i).setTextSize(17);
            else
                tab.getTitleView(i).setTextSize(16);
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // Indexes titles by icon position, so titles needs at least as many entries as icons.
        for (int i = 0; i < icons.length ; i++) {
            mTabEntities.add(new TabItem(titles[i],
                    icons[i],
                    icons[i]));
        }
        tab.setTabData(mTabEntities);
    }

    /**
     * Moves the pager and plays the title animation; the page change listener will also fire for
     * the new page.
     */
    public void setTabPosition(int position) {
        viewPager.setCurrentItem(position);
        setTitleWithAnimator(position);
    }
    final void setTitleWithAnimator(int position) {
        ViewAnimator
                .with(tab.getTitleView(position))
                .scale(2.0f, 1.0f)
                .alpha(0.0f, 1.0f)
                .setDuration(500)
                .setInterpolator(new BounceInterpolator())
                .start();
    }

    /**
     * Hook that runs after a swipe has settled the tab; it does nothing by default.
     */
    protected void onPageSelected(int position){}

}
