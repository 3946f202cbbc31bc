/*
 * Callbacks for one download's life: start, progress as current out of total, success with the
 * resulting file, an error with its throwable, or cancellation, each with its DownloadInfo.
 */
package com.garvator.magicbean.callback;

import com.garvator.magicbean.download.DownloadInfo;

import java.io.File;

/**
 * 下载监听接口
 */
public interface DownloadListener {
    public void onStart(DownloadInfo info);

    public void onProgress(long current, long total, DownloadInfo info);

    public void onSuccess(File file, DownloadInfo info);

    public void onError(Throwable exception, boolean isCallbackError, DownloadInfo info);

    public void onCancelled(DownloadInfo info);
}
