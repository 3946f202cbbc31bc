/*
 * Binds one BiRecord into a three-text row: the source as title, the time as subtitle and getBi in
 * the extra text view.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.BiRecord;

import org.xutils.view.annotation.ViewInject;

class InfoViewHolder extends RecyclerItemHolder<BiRecord> {

    final InfoAdapter adapter;
    @ViewInject(R.id.item_view_title_text)
    private TextView titleText;
    @ViewInject(R.id.item_view_subtitle_text)
    private TextView subtitleText;
    @ViewInject(R.id.item_view_extra_text)
    private TextView valueText;

    public InfoViewHolder(InfoAdapter adapter,Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info_item_layout;
    }

    @Override
    protected void bindData(BiRecord item) {
        // Each of the three views is set on every bind, so a recycled row shows no text from the
        // previous record.
        titleText.setText(item.getSource());
        subtitleText.setText(item.getTime());
        valueText.setText(item.getBi());
    }
}
