/*
 * Click listener for the download button that calls doBeforeDownload on the detail activity.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final BaseDetailDownloadActivity activity;

    DownloadClickListener(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doBeforeDownload();
    }
}
