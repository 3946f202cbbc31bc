/*
 * Finishes a DownloadManager reset: it clears the singleton so that the next getInstance builds a
 * manager for the current user, and unregisters the old manager from user updates.
 */
package com.garvator.magicbean.download;

import com.garvator.magicbean.session.UserManager;

class ClearInstanceTask implements Runnable{

    final DownloadManager manager;

    ClearInstanceTask(DownloadManager manager){
        this.manager = manager;
    }

    @Override
    public void run() {
        DownloadManager.instance = null;
        UserManager.getInstance().removeUserUpdateListener(manager);
    }

}
