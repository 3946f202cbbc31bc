/*
 * Binds a GiftDetail to a download row: an icon loaded through Universal Image Loader, the name, a
 * progress bar and percent label both driven by the surplus value, the content text and a
 * receive-status label. The whole row view reports clicks through DownloadClickListener2.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GiftDetail;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class DownloadViewHolder2 extends ItemClickView<GiftDetail> {

    final DownloadAdapter2 owner;

    @ViewInject(R.id.icon)
    private RoundImageView cover;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.progress)
    private ProgressBar progress;
    @ViewInject(R.id.percent)
    private TextView percent;
    @ViewInject(R.id.comment_content)
    private TextView sizeText;
    @ViewInject(R.id.receive_status)
    private TextView statusText;

    public DownloadViewHolder2(DownloadAdapter2 owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_download2;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new DownloadClickListener2(this));
    }

    @Override
    protected void bindData(GiftDetail gift) {

        ImageLoader.getInstance().displayImage(gift.getIcon(), cover, ImageOptions2.getInstance().getLoadingOptions());
        name.setText(gift.getName());

        // Surplus must be a decimal integer string, or parseInt throws NumberFormatException. A
        // null value also throws. For 45 the bar is set to 45 and the label reads 45%.
        progress.setProgress(Integer.parseInt(gift.getSurplus()));
        percent.setText(gift.getSurplus() + "%");
        sizeText.setText(gift.getContent());

        // Only the exact string 0 hides the status label. Every other value shows it, and a null
        // receive field throws NullPointerException.
        if (gift.getReceive().equals("0")) {
            statusText.setVisibility(View.GONE);

        } else {
            statusText.setVisibility(View.VISIBLE);
        }

    }
}
