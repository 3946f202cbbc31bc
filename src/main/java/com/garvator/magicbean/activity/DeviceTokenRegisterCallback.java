/*
 * Receives the device token from the push SDK's registration callback and posts a
 * SaveDeviceTokenTask, so StartActivity stores the token through a Handler.
 */
package com.garvator.magicbean.activity;

import android.os.Handler;

import com.umeng.message.IUmengRegisterCallback;

class DeviceTokenRegisterCallback implements IUmengRegisterCallback {

    final StartActivity activity;

    DeviceTokenRegisterCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered(String deviceToken) {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none.
        // The token is saved when that looper runs the posted task, not inside this callback.
        new Handler().post(new SaveDeviceTokenTask(this, deviceToken));
    }
}
