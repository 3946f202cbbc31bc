/*
 * Pages through CheckableItem images, creating a fresh ChooseImgsScanFragment per page. Each page
 * gets the item in its arguments under "CHOOSE_IMGS_SCAN" and the current check listener. Because
 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager recreate its
 * fragments, which is how a list swapped in by setImages takes effect.
 */
package com.garvator.magicbean.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvator.magicbean.fragment.ChooseImgsScanFragment;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.ContactListView;

import java.util.List;

public class ImageScanPagerAdapter extends FragmentStatePagerAdapter {
    private List<CheckableItem> images;
    /**
     * Attached when a fragment is created, so a later setter call reaches only fragments created
     * afterwards.
     */
    private ContactListView.OnCheckChangedListener checkListener;

    public ImageScanPagerAdapter(FragmentManager fm,List<CheckableItem> images) {
        super(fm);
        this.images = images;
    }

    public void setCheckListener(ContactListView.OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Callers must follow this with notifyDataSetChanged for the pager to pick up the new list and
     * count.
     */
    public void setImages(List<CheckableItem> images) {
        this.images = images;
    }

    public List<CheckableItem> getImages() {
        return images;
    }

    @Override
    public Fragment getItem(int position) {
        ChooseImgsScanFragment fragment = new ChooseImgsScanFragment();
        Bundle args = new Bundle();
        // putSerializable requires the CheckableItem to be Serializable.
        args.putSerializable("CHOOSE_IMGS_SCAN", images.get(position));
        fragment.setArguments(args);
        fragment.setOnCheckChangedListener(checkListener);
        return fragment;
    }

    @Override
    public int getCount() {
        // Requires a non-null list.
        return images.size();
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }
}
