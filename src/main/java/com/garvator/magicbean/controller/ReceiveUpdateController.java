/*
 * Wraps a broadcast receiver whose actions are collected with addAction, registered once in
 * initView and unregistered in onDestroy. The receiver is built with this controller. An optional
 * OnReceiveListener and an isUpdateReceiver flag are kept alongside it.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.Logger;

public class ReceiveUpdateController extends BaseController {
    private UpdateBroadcastReceiver updateReceiver;
    IntentFilter intentFilter;
    boolean isUpdateReceiver;
    OnReceiveListener onReceiveListener;

    public ReceiveUpdateController(Context context) {
       this(context,null);
    }

    public ReceiveUpdateController(Context context,OnReceiveListener onReceiveListener) {
        super(context);
        this.onReceiveListener = onReceiveListener;
    }

    /**
     * Creates the filter lazily. Actions added before initView are in the filter when it is
     * registered; if addAction was never called, the filter is still null at that point.
     */
    public void addAction(String action){
        if(intentFilter == null) {
            intentFilter = new IntentFilter();
        }
        intentFilter.addAction(action);
    }

    @Override
    public void initView() {
        super.initView();
        // The null check means repeated initView calls register the receiver only once.
        if(updateReceiver == null){
            updateReceiver = new UpdateBroadcastReceiver(this);
            context.registerReceiver(updateReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that is not registered throws, so failures are logged instead
        // of propagating. The field is not cleared afterwards.
        try{
            if(updateReceiver != null) {
                context.unregisterReceiver(updateReceiver);
            }
        }catch(Exception e) {
            Logger.printException(e);
        }
    }

    public boolean isUpdate(){
        return isUpdateReceiver;
    }

    public void setUpdateReceiver(boolean isUpdateReceiver) {
        this.isUpdateReceiver = isUpdateReceiver;
    }

    public interface OnReceiveListener {

        public void onReceive(Context context, Intent intent);
    }

}
