/*
 * Fans download events out from every task callback to the manager's registered listeners. Before
 * notifying anyone, each event first writes the task's DownloadInfo to the database through
 * updateInfo. Listeners therefore see a record that is already saved, including its progress and
 * state, and they are notified in the order they were added.
 */
package com.garvator.magicbean.download;

import java.io.File;

import com.garvator.magicbean.callback.DownloadListener;

/***
 * 下载监听
 */
class DownloadDispatcher implements DownloadListener {

    final DownloadManager manager;

    DownloadDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStart(DownloadInfo info) {
        manager.updateInfo(info);
        // A listener that calls addListener or removeListener from inside one of these callbacks
        // changes the ArrayList while it is being iterated, and its iterator rejects that with
        // ConcurrentModificationException.
        for (DownloadListener listener : manager.listeners) {
            listener.onStart(info);
        }
    }

    @Override
    public void onProgress(long total, long current, DownloadInfo info) {
        // Progress events also write to the database, once for each tick the HTTP layer reports.
        manager.updateInfo(info);
        for (DownloadListener listener : manager.listeners) {
            listener.onProgress(total, current, info);
        }
    }

    @Override
    public void onSuccess(File file, DownloadInfo info) {
        manager.updateInfo(info);
        for (DownloadListener listener : manager.listeners) {
            listener.onSuccess(file, info);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback, DownloadInfo info) {
        manager.updateInfo(info);
        for (DownloadListener listener : manager.listeners) {
            listener.onError(ex, isOnCallback, info);
        }
    }

    @Override
    public void onCancelled(DownloadInfo info) {
        manager.updateInfo(info);
        for (DownloadListener listener : manager.listeners) {
            listener.onCancelled(info);
        }
    }

}
