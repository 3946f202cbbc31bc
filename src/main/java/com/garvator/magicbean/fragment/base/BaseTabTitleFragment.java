/*
 * Base for screens with a title bar, a CommonTabLayout and a ViewPager of child fragments supplied
 * by subclasses. Tapping a tab moves the pager and animates that tab's title. A page change
 * enlarges the selected title at once, then after 100 ms syncs the tab, animates it and calls
 * onPageSelected. Icon and title arrays must line up index by index with the pages, since
 * initView, initData and updateTextSize all index them by position.
 */
package com.garvator.magicbean.fragment.base;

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

public abstract class BaseTabTitleFragment extends BaseTitleFragment {

    @Nullable
    @ViewInject(R.id.tab)
    protected CommonTabLayout tab;

    @Nullable
    @ViewInject(R.id.view_pager)
    public ViewPager viewPager;

    protected List<Fragment> fragments;

    protected TabTitlePagerAdapter adapter;

    protected int[] icons;

    protected String[] titles;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_tab_title;
    }

    @Override
    protected void initView() {
        super.initView();
        fragments = new ArrayList<>();
        addFragment();
        icons = getIcons();
        titles = getTitles();
        adapter = new TabTitlePagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    /**
     * 添加所有子page
     */
    protected abstract void addFragment();

    /**
     * 获取图标列表
     */
    protected abstract int[] getIcons();

    /**
     * 获取标题列表
     */
    protected abstract String[] getTitles();

    @Override
    protected void initListener() {
        super.initListener();
        tab.setOnTabSelectListener(new TabTitleSelectListener(this));
        viewPager.addOnPageChangeListener(new TabTitlePageListener(this));
    }

    /**
     * The selected title gets 17 sp text and every other title 16 sp; position 1 with three titles
     * gives 16, 17, 16.
     */
    final void updateTextSize(int position) {
        for (int i = 0; i < titles.length; i++) {
            if (i == position) {
                tab.getTitleView(i).setTextSize(17f);
            } else {
                tab.getTitleView(i).setTextSize(16f);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        for (int i = 0; i < icons.length; i++) {
            // icons[i] fills both icon slots of TabItem, so selected and unselected tabs show the
            // same icon.
            mTabEntities.add(new TabItem(titles[i], icons[i], icons[i]));
        }
        tab.setTabData(mTabEntities);
    }

    /**
     * 设置tab切换item
     */
    public void setTabPosition(int position) {
        // setCurrentTab is left to TabTitlePageListener, which reacts once the pager reports the
        // page change.
        viewPager.setCurrentItem(position);
        setTitleWithAnimator(position);
    }

    final void setTitleWithAnimator(int position) {
        View v = tab.getTitleView(position);
        // The title scales from twice its size down to normal and fades in over 500 ms with a
        // bounce.
        ViewAnimator.with(new View[]{v}).scale(2.0F, 1.0F).alpha(0f, 1f).setDuration(500L).setInterpolator(new BounceInterpolator()).start();
    }

    /**
     * page切换监听
     */
    protected void onPageSelected(int position) {

    }
}
