/*
 * Supplies ImageGridHolder cells over a list of CheckableItem values, where position 0 is drawn as
 * a take-photo tile rather than an image.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableItem;

import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<CheckableItem> {

    public ImageGridAdapter(Context context, List<CheckableItem> list) {
        super(context, list);
    }
    /**
     * viewType is ignored; every cell uses the same holder kind.
     */
    @Override
    protected ItemClickView<CheckableItem> getViewHolder(int viewType) {
        return new ImageGridHolder(this, context);
    }
}
