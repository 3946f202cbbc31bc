/*
 * Shows a saving loader, calls the activity's saveEntity, then sends userEntity to the save API,
 * with a SaveResultCallback handling the reply.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SaveRunnable implements Runnable {
    final SaveClickListener owner;

    SaveRunnable(SaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showLoader("保存中...");
        owner.activity.saveEntity();
        NetworkAPIFactoryImpl.getUserAPI().doInfoSave(
            owner.activity.userEntity,
            new SaveResultCallback(this));
    }
}
