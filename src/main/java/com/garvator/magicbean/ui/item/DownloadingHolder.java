/*
 * Download row variant that adds a player count, deadline, activation code, versus badge and
 * status label to the base row. Its refreshViews fills these extra views, runs the base pass, and
 * then, when the item's status is "1", overrides the visibility the base pass chose, so the order
 * of these steps matters. A click on the whole row sends event 98.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.view.CopyContentView;

import org.xutils.view.annotation.ViewInject;

public class DownloadingHolder extends DownloadItemHolder {

    @ViewInject(R.id.tv_playernum)
    protected TextView sizeView;
    @ViewInject(R.id.endTime)
    protected TextView endTimeView;
    @ViewInject(R.id.versusIcon)
    protected ImageView versusIcon;
    @ViewInject(R.id.activationCode)
    protected CopyContentView activationView;
    @ViewInject(R.id.status)
    protected TextView statusView;

    public DownloadingHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_downloaded;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new DownloadingClickListener(this));
    }

    @Override
    protected void refreshViews() {
        // The play number string must hold a decimal integer, or parseInt throws
        // NumberFormatException. The formatted count is shown in red through Html markup.
        sizeView.setText(Html.fromHtml("下载人数："+"<font color=\"#fa4c48\" >"+ ClipboardHelper.formatNumber(Integer.parseInt(downloadTask.getPlayNumber()))+"</font>人"));
        endTimeView.setText(downloadTask.getEndTime() + "截止");
        // A null or empty code hides the copyable activation view; otherwise the view shows the
        // code after a label.
        if(TextUtils.isEmpty(downloadTask.getActivationCode())){
            activationView.setVisibility(View.GONE);
        } else {
            activationView.setVisibility(View.VISIBLE);
            activationView.update("激活码：" + downloadTask.getActivationCode());
        }
        // The versus icon appears only when the flag is exactly the string "1".
        versusIcon.setVisibility("1".equals(downloadTask.getIsVersusGame()) ? View.VISIBLE : View.GONE);
        super.refreshViews();
        // This runs after super.refreshViews so that status "1" can hide the progress container
        // and action text the base pass may have shown, leaving only the status label.
        if("1".equals(downloadTask.getStatus())){
            statusContainer.setVisibility(View.GONE);
            actionText.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }
}
