/*
 * Supplies PlainMessage rows, each drawn by a TitleHolder that shows the message text as a title.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PlainMessage;

/**
 * 标签列表适配器
 *
 */
public class TitleListAdapter extends BaseListAdapter<PlainMessage> {

    public TitleListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<PlainMessage> getViewHolder(int type) {
        return new TitleHolder(this, context);
    }

}
