/*
 * Shows one SurplusInfo as a child row with title, percent text and progress bar; clicks on the
 * action view go to ItemClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.SurplusInfo;

import org.xutils.view.annotation.ViewInject;

class ExpandableChildViewHolder extends ItemEventView<SurplusInfo>{

    final ExpandableAdapter adapter;
    @ViewInject(R.id.item_view_title_text)protected TextView titleText;
    @ViewInject(R.id.item_view_percent_text)protected TextView percentText;
    @ViewInject(R.id.item_view_progress_pb)protected ProgressBar progressBar;
    @ViewInject(R.id.item_view_cancel_iv)protected View actionView;

    public ExpandableChildViewHolder(ExpandableAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_list_expandable_child_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        actionView.setOnClickListener(new ItemClickListener(this));
    }

    @Override
    protected void bindData(SurplusInfo item) {
        // The steps run in order inside one try: if surplus is "abc", the title and "abc%" are
        // already shown when Integer.valueOf throws, the error is logged, and the progress bar
        // keeps its previous value.
        try{
            titleText.setText(item.getGameName());
            percentText.setText(item.getSurplus() + "%");
            progressBar.setProgress(Integer.valueOf(item.getSurplus()));
        }catch (Exception e){
            Logger.error(e);
        }
    }
}
