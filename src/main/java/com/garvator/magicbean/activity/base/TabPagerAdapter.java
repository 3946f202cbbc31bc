/*
 * Fragment pager adapter that reads pages and tab labels live from BaseTabPagerFragmentActivity's
 * lists. Its count is the fragment list size, so the title list must have an entry for every
 * fragment.
 */
package com.garvator.magicbean.activity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {

    final BaseTabPagerFragmentActivity activity;

    public TabPagerAdapter(BaseTabPagerFragmentActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles is shorter than fragments.
        return activity.titles.get(position);
    }
}
