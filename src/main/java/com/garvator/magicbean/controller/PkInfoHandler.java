/*
 * Runs the game controller's versus-info refresh on the handler's looper thread when message 0
 * arrives; other messages are ignored.
 */
package com.garvator.magicbean.controller;

import android.os.Handler;
import android.os.Message;

class PkInfoHandler extends Handler {

    final NewGameController controller;

    PkInfoHandler(NewGameController controller){
        this.controller=controller;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 0){
            controller.getPKInfo();
        }
    }
}
