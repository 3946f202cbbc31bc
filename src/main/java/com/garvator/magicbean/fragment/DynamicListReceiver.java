/*
 * Broadcast receiver that forwards every non-null intent to the owning DynamicListFragment's
 * doReceiver, which decides what each action means.
 */
package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DynamicListReceiver extends BroadcastReceiver {

    final DynamicListFragment fragment;

    DynamicListReceiver(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent!=null){
            fragment.doReceiver(intent);
        }
    }
}
