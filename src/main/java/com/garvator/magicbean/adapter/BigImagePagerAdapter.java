/*
 * Supplies a pager with one ShowBigImageFragment per image string, building each page on demand
 * from the shared list so the state-saving pager base can drop and recreate off-screen pages.
 */
package com.garvator.magicbean.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvator.magicbean.fragment.ShowBigImageFragment;

import java.util.List;

/**
 * 大图浏览分页适配器
 * 
 */
public class BigImagePagerAdapter extends FragmentStatePagerAdapter {
	private List<String> images;

    public BigImagePagerAdapter(FragmentManager fm, List<String> images) {
		super(fm);
        this.images = images;
	}

    @Override
	public Fragment getItem(int position) {
        ShowBigImageFragment fragment = new ShowBigImageFragment();
		Bundle args = new Bundle();
		// The page's image string and its position travel in the arguments Bundle, which the
		// framework keeps when the fragment is recreated.
		args.putString("IMGS_BIG", images.get(position));
        args.putInt("IMG_BIG_INDEX", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
        return images.size();
	}
}
