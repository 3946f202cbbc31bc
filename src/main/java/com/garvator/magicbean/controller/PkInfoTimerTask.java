/*
 * On each timer tick, posts message 0 to the controller's handler, which moves the versus refresh
 * off the timer thread.
 */
package com.garvator.magicbean.controller;

import java.util.TimerTask;

class PkInfoTimerTask extends TimerTask {

    final NewGameController controller;

    PkInfoTimerTask(NewGameController controller){
        this.controller=controller;
    }

    public void run() {
        controller.handler.sendEmptyMessage(0);
    }
}
