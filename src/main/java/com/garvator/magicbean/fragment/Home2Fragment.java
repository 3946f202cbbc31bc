/*
 * Home screen fragment that pairs a ViewPager of three child fragments with a CommonTabLayout
 * holding one tab per title. initView fills the fragments and titles lists in matching order, so
 * index i names the same page in the pager, the title list and the tab entities. initListener then
 * hands this fragment to the tab and page listeners. setTitleWithAnimator is package-private, so
 * those same-package listeners can call it to animate a tab title.
 */
package com.garvator.magicbean.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.MainFragmentActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.animation.ViewAnimator;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.model.TabItem;
import com.garvator.magicbean.fragment.sociaty.MySociatyFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import tablayout.CommonTabLayout;
import tablayout.listener.CustomTabEntity;

/**
 * 首页
 */
public class Home2Fragment extends BaseFragment {
    @ViewInject(R.id.home_tabs)
    protected CommonTabLayout tabLayout;
    @ViewInject(R.id.home_viewpager)
    protected ViewPager viewPager;
    protected List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    protected HomePagerAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView() {
        super.initView();
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        fragments.add(new MySociatyFragment());
        fragments.add(new MessageFragment());
        fragments.add(new DynamicListFragment());
        titles.add("首页");
        titles.add("新游试玩");
        titles.add("魔豆圈");
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new HomePagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);

        for (int i = 0; i < titles.size(); i++) {
            // The same launcher icon resource is passed for both icon arguments, so tabs differ
            // only by their title.
            mTabEntities.add(new TabItem(titles.get(i), R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        tabLayout.setTabData(mTabEntities);
    }

    /**
     * Initialized at construction, before initView reads it, even though it is declared below that
     * method.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initListener() {
        super.initListener();
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Event({R.id.layout_home_info, R.id.img_home_right})
    private void click(View view) {
        switch (view.getId()) {
            // Casts the host activity, so only a MainFragmentActivity host can open the drawer;
            // any other host throws ClassCastException.
            case R.id.layout_home_info:
                ((MainFragmentActivity) getActivity()).toggleDrawer(true);
                break;
            case R.id.img_home_right:
                EventTracker.trackEvent(context, "Right");
                break;
        }
    }

    /**
     * 动画显示标题，简单的动画
     *
     * @param position
     */
    final void setTitleWithAnimator(int position) {
        View view = tabLayout.getTitleView(position);
        // Slides the title down from one full measured height above its place to 0 while fading
        // from 0 to 1 over 500 ms with a bounce; for example, a 48 px view starts at -48.
        ViewAnimator.with(view).addProperty("translationY", -view.getMeasuredHeight(), 0f).alpha(0, 1)
                .setDuration(500).setInterpolator(new BounceInterpolator()).start();
    }
}
