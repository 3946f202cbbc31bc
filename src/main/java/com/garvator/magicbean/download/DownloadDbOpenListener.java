/*
 * Turns on SQLite write-ahead logging each time the download database is opened, so reads can run
 * while a write is in progress.
 */
package com.garvator.magicbean.download;

import org.xutils.DbManager;

class DownloadDbOpenListener implements DbManager.DbOpenListener {

    final DownloadManager manager;

    DownloadDbOpenListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDbOpened(DbManager db) {
        db.getDatabase().enableWriteAheadLogging();
    }

}
