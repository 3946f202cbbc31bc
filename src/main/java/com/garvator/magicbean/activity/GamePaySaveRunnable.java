/*
 * Runnable that calls the game-pay activity's saveEntity whenever it runs.
 */
package com.garvator.magicbean.activity;

class GamePaySaveRunnable implements Runnable {

    final GamePayBaseActivity activity;

    public void run() {
        activity.saveEntity();
    }

    GamePaySaveRunnable(GamePayBaseActivity gamepaybaseactivity) {
        activity = gamepaybaseactivity;
    }
}
