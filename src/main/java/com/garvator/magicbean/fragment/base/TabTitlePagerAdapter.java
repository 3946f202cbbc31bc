/*
 * Pager adapter for BaseTabTitleFragment that reads the fragment's fields on every call: getCount
 * returns the fragments list size, getItem returns the fragment at that index, and getPageTitle
 * needs titles to hold an entry for each page.
 */
package com.garvator.magicbean.fragment.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabTitlePagerAdapter extends FragmentPagerAdapter {

    final BaseTabTitleFragment fragment;

    public TabTitlePagerAdapter(BaseTabTitleFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }


    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }
}
