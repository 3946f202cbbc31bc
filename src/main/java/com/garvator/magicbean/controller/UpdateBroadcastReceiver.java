/*
 * Marks the controller as having received an update broadcast, then forwards the context and
 * intent to its optional listener; the flag is set even when no listener exists.
 */
package com.garvator.magicbean.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpdateBroadcastReceiver extends BroadcastReceiver {

    final ReceiveUpdateController controller;

    UpdateBroadcastReceiver(ReceiveUpdateController controller){
        this.controller=controller;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        controller.isUpdateReceiver = true;
        if (controller.onReceiveListener != null) {
            controller.onReceiveListener.onReceive(context, intent);
        }
    }
}
