/*
 * Supplies a fragment pager with pages and tab titles read straight from the tab activity's
 * fragments list and titles array on every call, so the page count is always the list's current
 * size.
 */
package com.garvator.magicbean.activity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class BaseTabPagerAdapter extends FragmentPagerAdapter {

    final BaseTabActivity activity;

    public BaseTabPagerAdapter(BaseTabActivity activity,FragmentManager fm) {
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
        // Titles are indexed by page position, so titles needs at least as many entries as
        // fragments or this throws ArrayIndexOutOfBoundsException.
        return activity.titles[position];
    }
}
