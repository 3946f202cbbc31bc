/*
 * Download progress listener for the detail screen. Each callback first compares package names, so
 * events for other downloads are ignored. Matching events refresh the activity's shown download
 * info. A successful download also records an event and opens the share dialog before that
 * refresh.
 */
package com.garvator.magicbean.activity.base;

import java.io.File;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.callback.DownloadListener;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;

class DownloadStateListener implements DownloadListener {

    final BaseDetailDownloadActivity activity;

    DownloadStateListener(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(DownloadInfo downloadInfo) {
        // Compares against the activity's current download info, which must be non-null for any
        // callback to run.
        if (downloadInfo.getPackageName().equals(activity.downloadInfo.getPackageName())) {
            activity.updateDownloadInfo(downloadInfo);
        }
    }

    @Override
    public void onProgress(long current, long total, DownloadInfo downloadInfo) {
        if (downloadInfo.getPackageName().equals(activity.downloadInfo.getPackageName())) {
            activity.updateDownloadInfo(downloadInfo);
        }
    }

    @Override
    public void onSuccess(File apkFile, DownloadInfo downloadInfo) {
        if (downloadInfo.getPackageName().equals(activity.downloadInfo.getPackageName())) {
            // Records the completed download with the game id, name and path before the share
            // prompt appears.
            EventTracker.trackEventWithArgs(activity.context, "", true, activity.newDetailEntity.getGameId(), activity.newDetailEntity.getGameName(),activity.path);
            // Builds share content from the game entity and path, then shows it under the
            // share_success title.
            ShareHelper.getInstance().
                    setShareInfo(ShareContentBuilder.getInstance()
                            .buildActivityShare(activity.newDetailEntity,activity.path))
                    .showWithTitle(activity, activity.getString(R.string.share_success));
            activity.updateDownloadInfo(downloadInfo);
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback, DownloadInfo downloadInfo) {
        // Errors and cancellations only refresh the shown state; no message is raised here.
        if (downloadInfo.getPackageName().equals(activity.downloadInfo.getPackageName())) {
            activity.updateDownloadInfo(downloadInfo);
        }
    }

    @Override
    public void onCancelled(DownloadInfo downloadInfo) {
        if (downloadInfo.getPackageName().equals(activity.downloadInfo.getPackageName())) {
            activity.updateDownloadInfo(downloadInfo);
        }
    }
}
