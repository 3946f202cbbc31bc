/*
 * Shows one GiftEntry as a game row with icon, name and a remaining-percentage bar; the whole row
 * is clickable through DownloadClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GiftEntry;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class DownloadViewHolder extends ItemClickView<GiftEntry>{

    final DownloadAdapter adapter;

    @ViewInject(R.id.item_view_iv_icon)private RoundImageView avatar;
    @ViewInject(R.id.item_view_title_text)private TextView titleText;
    @ViewInject(R.id.item_view_pb)private ProgressBar progressBar;
    @ViewInject(R.id.item_view_remaining_text)private TextView remainingText;

    public DownloadViewHolder(DownloadAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_view_game_layout;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener goes on the root view, so a tap anywhere in the row dispatches the event.
        view.setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    protected void bindData(GiftEntry item) {
        // The icon loads through Universal Image Loader with the shared loading options from
        // ImageOptions2.
        ImageLoader.getInstance().displayImage(item.getIconUrl(),avatar, ImageOptions2.getInstance().getLoadingOptions());
        titleText.setText(item.getGameName());
        // getSurplus is a numeric string used twice, parsed for the bar and shown as text, so "40"
        // gives progress 40 and the label 剩余40%.
        progressBar.setProgress(Integer.parseInt(item.getSurplus()));
        remainingText.setText("剩余" + item.getSurplus() + "%");
    }
}
