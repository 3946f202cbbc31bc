/*
 * Base for detail screens that pair a CommonTabLayout with a ViewPager of child fragments supplied
 * by subclasses. initView collects the pages, icons, selected icons and titles and attaches a
 * DetailTabPagerAdapter. initListener links tab taps to the pager and page changes back to the tab
 * bar. initData builds one TabItem per icon and hands them to the tab bar, so each index must pair
 * a page, a title and both icons.
 */
package com.garvator.magicbean.fragment.base;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.fragment.BaseDetailsFragment;
import com.garvator.magicbean.model.TabItem;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

import tablayout.CommonTabLayout;
import tablayout.listener.CustomTabEntity;

public abstract class BaseDetailTabFragment extends BaseDetailsFragment {

    @Nullable
    @ViewInject(R.id.tab)
    protected CommonTabLayout tab;

    @Nullable
    @ViewInject(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Filled by addFragment; the adapter reads this list directly for page count and lookup.
     */
    protected List<Fragment> fragments;

    protected DetailTabPagerAdapter adapter;

    protected int[] icons;

    protected int[] iconsSel;

    protected String[] titles;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_detail_tab;
    }

    @Override
    protected void initView() {
        super.initView();
        fragments = new ArrayList<>();
        // addFragment must fill fragments before setAdapter, because the adapter reports
        // fragments.size() as its page count.
        addFragment();
        icons = getIcons();
        iconsSel = getIconsSel();
        titles = getTitles();
        adapter = new DetailTabPagerAdapter(this, getChildFragmentManager());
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
     * 获取点击图标列表
     */
    protected abstract int[] getIconsSel();

    /**
     * 获取标题列表
     */
    protected abstract String[] getTitles();

    @Override
    protected void initListener() {
        super.initListener();
        tab.setOnTabSelectListener(new DetailTabSelectListener(this));
        viewPager.addOnPageChangeListener(new DetailTabPageListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // The loop length comes from icons, so titles and iconsSel need at least as many entries
        // or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < icons.length; i++) {
            mTabEntities.add(new TabItem(titles[i], iconsSel[i], icons[i]));
        }
        tab.setTabData(mTabEntities);
    }

    /**
     * 设置tab切换item
     */
    public void setTabPosition(int position) {
        // The tab bar follows through DetailTabPageListener when the pager reports the new page.
        viewPager.setCurrentItem(position);
    }


}
