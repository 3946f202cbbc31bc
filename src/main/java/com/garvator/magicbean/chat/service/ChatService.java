/*
 * Hosts the chat connection. Creating the service builds the binder, listens for
 * connectivity-change broadcasts and connects. Binding hands clients that same binder. Destroying
 * the service disconnects with exit set to true and stops listening, so the receiver is registered
 * and unregistered once per service instance.
 */
package com.garvator.magicbean.chat.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * IM连接服务
 */
public class ChatService extends Service {

    private BroadcastReceiver broadcastReceiver;

    ChatServiceBinderAIDL binder;

    public ChatService() {
        // The connectivity receiver is built with the service itself. It must exist before
        // onCreate registers it, because onDestroy unregisters this same instance.
        this.broadcastReceiver = new ConnectivityReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new ChatServiceBinderAIDL(this);
        registerReceiver();
        binder.connection();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    /**
     * 停止IM连接服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binder.disconnect(true);
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        registerReceiver("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * 注册广播
     */
    private void registerReceiver(String action) {
        registerReceiver(action, broadcastReceiver);
    }

    private void registerReceiver(String action, BroadcastReceiver broadcastReceiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        registerReceiver(broadcastReceiver, intentFilter);
    }
}
