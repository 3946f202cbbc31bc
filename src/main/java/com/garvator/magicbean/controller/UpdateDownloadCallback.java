/*
 * Tracks an xUtils file download for an UpdateController. Progress goes to the controller's
 * progress bar as a percentage. A finished file closes the controller's dialog and goes to the APK
 * installer. An error is logged, closes the dialog and shows a failure toast. Waiting, start,
 * cancel and finish need no action.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.socialize.dialog.ShareDialogBuilder;
import com.garvator.magicbean.util.ApkInstallUtil;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Shows the download of the new version in the dialog's progress bar and installs it when done.
 */
class UpdateDownloadCallback implements Callback.ProgressCallback<File> {
    final UpdateController controller;

    UpdateDownloadCallback(UpdateController controller) {
        this.controller = controller;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // A total of zero or less is skipped, so the division below never divides by zero.
        if (total > 0) {
            controller.progressBar.setMax(100);
            // Multiplying before dividing keeps long precision: 2,000,000 of 8,000,000 bytes gives
            // 25.
            controller.progressBar.setProgress((int) (current * 100 / total));
        }
    }

    @Override
    public void onSuccess(File result) {
        ((ShareDialogBuilder) controller.dialogBuilder).dismissDialog();
        ApkInstallUtil.installApk(controller.context, result.getAbsolutePath());
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Logger.error(ex);
        ((ShareDialogBuilder) controller.dialogBuilder).dismissDialog();
        ToastUtil.showToast(controller.context, "下载失败");
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
