/*
 * Binds a MonthRankEntity to a day row: an IndexDayView filled with the entity, a header with
 * month and days, and an indicator view hidden on the first row. Child clicks inside the day view
 * go to IndexDayChildClickListener, which opens the game detail.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.banner.MonthRankEntity;
import com.garvator.magicbean.view.index.IndexDayView;

import org.xutils.view.annotation.ViewInject;

class IndexDayViewHolder extends ItemClickView<MonthRankEntity> {

    final IndexDayAdapter owner;

    @ViewInject(R.id.day_layout)
    private IndexDayView dayView;
    @ViewInject(R.id.sub_title)
    private TextView secondaryText;
    @ViewInject(R.id.center_title)
    private TextView primaryText;
    @ViewInject(R.id.layout_container)
    private View container;
    @ViewInject(R.id.center_title_container)
    private View indicator;

    public IndexDayViewHolder(IndexDayAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_index_day;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        dayView.setOnChildViewClickListener(new IndexDayChildClickListener(this));
    }

    @Override
    protected void bindData(MonthRankEntity item) {
        if (item != null) {
            dayView.update(item);
            // The header is hidden only when month and days are both null or empty. If just one is
            // set, both texts are still written.
            if (TextUtils.isEmpty(item.getMonth()) && TextUtils.isEmpty(item.getDays())) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                secondaryText.setText(item.getDays());
                primaryText.setText(item.getMonth());
            }
            // Row 0 keeps the indicator's layout space but hides it, and every later row shows it.
            // The visibility is set again on every bind rather than left from an earlier one.
            indicator.setVisibility(getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

}
