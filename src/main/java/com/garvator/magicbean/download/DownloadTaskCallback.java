/*
 * Adapts one xUtils HTTP download to the app's DownloadListener. Each xUtils event sets the shared
 * DownloadInfo's state and, for progress, its length and percentage, then forwards to the
 * listener, which DownloadManager sets to its dispatcher. It also acts as the task handle stored
 * in DownloadManager's tasks map. cancel forwards to the xUtils Cancelable that is attached after
 * the request starts.
 */
package com.garvator.magicbean.download;

import java.io.File;

import org.xutils.common.Callback;

import com.garvator.magicbean.callback.DownloadListener;

/***
 * 下载监听回调
 */
public class DownloadTaskCallback implements Callback.Cancelable, Callback.CommonCallback<File>, Callback.ProgressCallback<File> {

    private DownloadListener listener;
    private Cancelable cancelable;

    /**
     * Set by cancel and cleared in onFinished, so isCancelled is true only from a cancel until
     * xUtils finishes the task.
     */
    private boolean cancelled = false;
    private DownloadInfo info;

    public DownloadTaskCallback(DownloadInfo entity) {
        this.info = entity;
    }

    public void setOnDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setCancelable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Waiting and started both go to listener.onStart, so a listener tells them apart by info's
     * state.
     */
    @Override
    public void onWaiting() {
        info.setState(DownloadStatus.WAITING);
        if(listener!=null){
            listener.onStart(info);
        }
    }

    @Override
    public void onStarted() {
        info.setState(DownloadStatus.STARTED);
        if(listener!=null){
            listener.onStart(info);
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // Callbacks with isDownloading false are ignored and do not change state or progress.
        if (isDownloading) {
            info.setState(DownloadStatus.STARTED);
            info.setFileLength(total);
            if (total > 0) {
                // For example, total 2000 and current 500 give 500 times 100 divided by 2000,
                // which is 50. The product is computed in long before the cast. A total of 0 or
                // less leaves the previous progress unchanged.
                info.setProgress((int) (current * 100 / total));
            }
            if(listener!=null){
                listener.onProgress(total, current, info);
            }
        }
    }

    @Override
    public void onSuccess(File result) {
        // The lock is on the class, so the final callbacks of all tasks run one at a time.
        synchronized (DownloadTaskCallback.class) {
            info.setState(DownloadStatus.FINISHED);
            if(listener!=null){
                listener.onSuccess(result, info);
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        synchronized (DownloadTaskCallback.class) {
            info.setState(DownloadStatus.ERROR);
            if(listener!= null){
                listener.onError(ex,isOnCallback,info);
            }
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        synchronized (DownloadTaskCallback.class) {
            info.setState(DownloadStatus.STOPPED);
            if(listener!=null){
                listener.onCancelled(info);
            }
        }
    }

    /**
     * xUtils calls this after the success, error or cancel callback, clearing the cancelled flag
     * for that task.
     */
    @Override
    public void onFinished() {
        cancelled = false;
    }

    @Override
    public void cancel() {
        cancelled = true;
        // Before setCancelable runs, cancel only sets the flag and the HTTP request is not
        // stopped.
        if(cancelable!=null){
            cancelable.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

}
