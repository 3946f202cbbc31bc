/*
 * Listens to the download manager for the user game list. Each start, progress, success, error and
 * cancel event passes the affected record to the adapter's updateItem so that its row can redraw.
 * BaseUserGameController adds it after a successful load and removes it in onDestroy.
 */
package com.garvator.magicbean.controller.base;

import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.callback.DownloadListener;

import java.io.File;

class UserGameDownloadListener implements DownloadListener {
    final BaseUserGameController controller;

    UserGameDownloadListener(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onStart(DownloadInfo info) {
        controller.adapter.updateItem(info);
    }

    @Override
    public void onProgress(long total, long progress, DownloadInfo info) {
        // The total and progress arguments are not passed on; the adapter reads what it needs from
        // info.
        controller.adapter.updateItem(info);
    }

    @Override
    public void onSuccess(File result, DownloadInfo info) {
        controller.adapter.updateItem(info);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback, DownloadInfo info) {
        controller.adapter.updateItem(info);
    }

    @Override
    public void onCancelled(DownloadInfo info) {
        controller.adapter.updateItem(info);
    }
}
