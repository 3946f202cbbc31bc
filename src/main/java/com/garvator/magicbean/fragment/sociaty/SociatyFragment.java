/*
 * Main guild screen: a pager with three tabs for my guild, game guilds and hot guilds, with icons
 * and titles given in the same order. Selecting the second or third page logs an analytics event.
 */
package com.garvator.magicbean.fragment.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.fragment.base.BaseMainFragment;

/**
 * 公会主界面
 */
public class SociatyFragment extends BaseMainFragment {

    @Override
    protected void initView() {
        // Keeps up to two pages on each side alive, so all three tabs stay created while swiping;
        // this is set before the base initView runs.
        viewPager.setOffscreenPageLimit(2);

        super.initView();
    }

    @Override
    protected void addFragment() {
        fragments.add(new MySociatyFragment());
        fragments.add(new SociatyGameFragment());
        fragments.add(new SociatyHotFragment());
    }

    @Override
    protected int[] getIcons() {
        return new int[]{R.mipmap.icon_title_home_sociaty, R.mipmap.icon_left_list_sociaty, R.mipmap.icon_hot_sociaty};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"我的公会", "游戏公会", "热门公会"};
    }

    public void skipSociatyHotFragment() {
        // Moves to the last page, the hot guild tab, but only when at least three fragments have
        // been added.
        if (fragments.size() >= 3) {
            viewPager.setCurrentItem(fragments.size() - 1);
        }
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (position) {
            // Position 0 logs no event here.
            case 1:
                com.garvator.magicbean.analytics.EventTracker.trackEvent(context, "进入游戏公会");
                break;
            case 2:
                com.garvator.magicbean.analytics.EventTracker.trackEvent(context, "进入热门公会");
                break;
        }
    }
}
