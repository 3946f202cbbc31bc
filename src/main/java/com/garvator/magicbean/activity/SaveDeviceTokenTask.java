/*
 * A Runnable posted by DeviceTokenRegisterCallback. When the Handler runs it, it hands the
 * captured device token to StartActivity.doSaveDeviceToken.
 */
package com.garvator.magicbean.activity;

class SaveDeviceTokenTask implements Runnable{

    final DeviceTokenRegisterCallback owner;
    final String token;

    SaveDeviceTokenTask(DeviceTokenRegisterCallback owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void run() {
        owner.activity.doSaveDeviceToken(token);
    }
}
