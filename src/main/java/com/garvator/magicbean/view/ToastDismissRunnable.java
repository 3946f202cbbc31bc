/*
 * Calls dismiss on the owning ToastPopupWindow whenever it is run.
 */
package com.garvator.magicbean.view;

class ToastDismissRunnable implements Runnable {

    final ToastPopupWindow owner;

    ToastDismissRunnable(ToastPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismiss();
    }
}
