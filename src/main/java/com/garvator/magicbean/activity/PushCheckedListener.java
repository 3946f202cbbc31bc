/*
 * Sends the push setting to the server whenever the switch changes, encoding checked as "1" and
 * unchecked as "0". It passes the new state to PushCallback, which saves it if the request
 * succeeds.
 */
package com.garvator.magicbean.activity;

import android.widget.CompoundButton;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class PushCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final SettingActivity activity;

    PushCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String push = isChecked ? "1" : "0";
        NetworkAPIFactoryImpl.getUserAPI().doPush(push, new PushCallback(this, isChecked));
    }
}
