/*
 * Download row variant for the game detail layout: it puts a label before the item's intro text,
 * then draws the shared download parts through the base refreshViews.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.ViewInject;

public class IntroHolder extends DownloadItemHolder {

    @ViewInject(R.id.intro)
    protected TextView introView;

    public IntroHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_downloaded_game_detail;
    }

    @Override
    protected void refreshViews() {
        introView.setText("简介："+downloadTask.getIntro());
        super.refreshViews();
    }
}
