/*
 * When run, tells the success listener of the task's chat helper that the connection succeeded.
 */
package com.garvator.magicbean.chat.helper;

class OnSuccessNotifier implements Runnable {
    final ConnectTask connectTask;

    OnSuccessNotifier(ConnectTask task) {
        connectTask = task;
    }

    @Override
    public void run() {
        connectTask.chatHelper.onSuccessListener.onSuccess(true);
    }
}
