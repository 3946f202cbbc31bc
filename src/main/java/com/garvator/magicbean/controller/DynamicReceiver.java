/*
 * Bridges Android broadcasts to a DynamicControl, which acts on the action string.
 */
package com.garvator.magicbean.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each DYNAMIC_* broadcast to its control.
 */
class DynamicReceiver extends BroadcastReceiver {
    final DynamicControl control;

    DynamicReceiver(DynamicControl control) {
        this.control = control;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action is passed on; extras on the intent are not read here.
        control.doDynamicReceiver(intent.getAction());
    }
}
