/*
 * Grid adapter over CheckableItem entries, backed by the list passed in; it also holds an optional
 * check-change listener that ImageChooserViewHolder calls when removing a photo leaves one entry.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.ContactListView;

import java.util.List;

/** 选择并显示图片 Adapter*/
public class ImageChooserAdapter extends BaseListAdapter<CheckableItem>{

    /**
     * May stay null; the holder checks for null before calling it.
     */
    ContactListView.OnCheckChangedListener checkListener;

    public ImageChooserAdapter(Context context,List<CheckableItem> list) {
        super(context, list);
    }

    public void setOnCheckChangedListener(ContactListView.OnCheckChangedListener onCheckChangedListener){
        this.checkListener=onCheckChangedListener;
    }

    @Override
    protected ItemClickView<CheckableItem> getViewHolder(int type) {
        return new ImageChooserViewHolder(this,context);
    }
}
