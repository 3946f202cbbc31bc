/*
 * Supplies ImagePickHolder cells for the image picker and stores the check listener those holders
 * call after an accepted toggle. The selection itself lives in ChooseImgsActivity.checked, not in
 * this adapter.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.ContactListView;

import java.util.List;

public class ImagePickAdapter extends BaseListAdapter<CheckableItem> {

    /**
     * Null until setCheckListener is called; holders test for null before calling it.
     */
    ContactListView.OnCheckChangedListener checkListener;

    public ImagePickAdapter(Context context, List<CheckableItem> list) {
        super(context, list);
    }

    @Override
    protected ItemClickView<CheckableItem> getViewHolder(int viewType) {
        return new ImagePickHolder(this,context);
    }

    public void setCheckListener(ContactListView.OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

}
