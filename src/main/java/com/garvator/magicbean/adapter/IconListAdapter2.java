/*
 * Supplies PagedQuery rows as icon-and-title items through IconListHolder, whose click listener
 * looks the item up again through this adapter when a row is tapped.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PagedQuery;

/**
 * 图标列表适配器
 *
 */
public class IconListAdapter2 extends BaseListAdapter<PagedQuery> {

    public IconListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<PagedQuery> getViewHolder(int type) {
        return new IconListHolder(this, context);
    }

}
