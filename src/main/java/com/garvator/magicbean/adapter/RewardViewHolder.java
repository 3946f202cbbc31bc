/*
 * Shows a Notice as a two-line reward row, with the title above its time, inflated from
 * item_reward. The whole row reports clicks through RewardClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.Notice;

import org.xutils.view.annotation.ViewInject;

class RewardViewHolder extends ItemClickView<Notice> {

    final RewardAdapter owner;
    @ViewInject(R.id.title)
    private TextView title;
    @ViewInject(R.id.detail)
    private TextView detail;

    public RewardViewHolder(RewardAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_reward;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new RewardClickListener(this));
    }

    @Override
    protected void bindData(Notice notice) {
        title.setText(notice.getTitle());
        // The detail line holds the notice time, not any body text.
        detail.setText(notice.getTime());
    }
}
