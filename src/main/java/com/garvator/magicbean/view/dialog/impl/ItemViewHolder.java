/*
 * Row view for the pick list in showItemDialog. It inflates common_dialog_item and writes each
 * string into the injected text view.
 */
package com.garvator.magicbean.view.dialog.impl;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.DensityUtil;

import org.xutils.view.annotation.ViewInject;

class ItemViewHolder extends ItemClickView<String> {
    @ViewInject(R.id.tv_content)
    protected TextView textView;
    final NormalDialogImpl dialogImpl;

    public ItemViewHolder(NormalDialogImpl ndi, Context context)
    {
        super(context);
        dialogImpl=ndi;
    }

    @Override
    protected int getLayoutId()
    {

        return R.layout.common_dialog_item;
    }

    @Override
    protected void bindData(String text)
    {
        // Width -1 is MATCH_PARENT. Height is a fixed 48 dp converted to pixels for the current
        // screen density, so every row has the same height.
        textView.setLayoutParams(new AbsListView.LayoutParams(-1, DensityUtil.dip2px(48F, getView().getContext())));
        textView.setText(text);
    }
}
