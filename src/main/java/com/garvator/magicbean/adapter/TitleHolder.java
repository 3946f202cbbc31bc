/*
 * Shows a PlainMessage as a single title line; the holder keeps its adapter and overrides no
 * listener setup.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PlainMessage;

import org.xutils.view.annotation.ViewInject;

class TitleHolder extends ItemClickView<PlainMessage> {
    final TitleListAdapter adapter;

    @ViewInject(R.id.title)
    protected TextView titleView;

    public TitleHolder(TitleListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_title;
    }

    @Override
    protected void bindData(PlainMessage item) {
        titleView.setText(item.getMessage());
    }
}
