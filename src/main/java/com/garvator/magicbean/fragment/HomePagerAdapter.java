/*
 * Pager adapter that serves pages and titles straight from the fragment's fragments and titles
 * lists. Both lists must keep the same order and length.
 */
package com.garvator.magicbean.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of Home2Fragment, with their titles.
 */
class HomePagerAdapter extends FragmentPagerAdapter {

    final Home2Fragment fragment;

    HomePagerAdapter(Home2Fragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so a titles list shorter than fragments makes
        // getPageTitle fail for the extra positions.
        return fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles.get(position);
    }
}
