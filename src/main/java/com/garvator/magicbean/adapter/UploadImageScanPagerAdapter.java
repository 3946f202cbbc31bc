/*
 * Pages through images to upload, building a fresh ChooseUploadImgsScanFragment per page with the
 * item stored under "CHOOSE_IMGS_SCAN". Returning POSITION_NONE makes every notifyDataSetChanged
 * recreate all pages.
 */
package com.garvator.magicbean.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvator.magicbean.fragment.ChooseUploadImgsScanFragment;
import com.garvator.magicbean.model.CheckableItem;

import java.util.List;

public class UploadImageScanPagerAdapter extends FragmentStatePagerAdapter {
    private List<CheckableItem> images;

   /**
    * Returns the adapter's own list reference, not a copy.
    */
   public List<CheckableItem> getImages (){
       return this.images;
   }

    public UploadImageScanPagerAdapter(FragmentManager fm,List<CheckableItem> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        ChooseUploadImgsScanFragment fragment = new ChooseUploadImgsScanFragment();
        Bundle args = new Bundle();
        args.putSerializable("CHOOSE_IMGS_SCAN", images.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages, so getItem is never asked for a page then.
        return images != null && images.size() > 0 ? images.size() : 0;
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

}
