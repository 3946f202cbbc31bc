/*
 * Shows one SurplusInfo with icon, game name, percent text and progress bar, and sends taps on the
 * action view through ProgressClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.SurplusInfo;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class ProgressViewHolder extends ItemClickView<SurplusInfo>{

    @ViewInject(R.id.item_view_iv_icon)protected RoundImageView avatar;
    @ViewInject(R.id.item_view_title_text)protected TextView titleText;
    @ViewInject(R.id.item_view_percent_text)protected TextView percentText;
    @ViewInject(R.id.item_view_progress_pb)protected ProgressBar progressBar;
    @ViewInject(R.id.item_view_cancel_iv)protected View actionView;

    public ProgressViewHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_view_cancel_layout;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        actionView.setOnClickListener(new ProgressClickListener(this));
    }

    @Override
    protected void bindData(SurplusInfo info) {
        // The icon loads through Universal Image Loader with the shared ImageOptions2 loading
        // options.
        ImageLoader.getInstance().displayImage(info.getIconUrl(),avatar, ImageOptions2.getInstance().getLoadingOptions());
        titleText.setText(info.getGameName());
        percentText.setText(info.getSurplus() + "%");
        // Surplus must be an integer string: "75" shows 75% and fills the bar to 75, while any
        // other value makes parseInt throw after the text views are already set.
        progressBar.setProgress(Integer.parseInt(info.getSurplus()));
    }
}
