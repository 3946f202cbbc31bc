/*
 * Hides the ToastPopupWindow, reaching it through the show runnable that scheduled this.
 */
package com.garvator.magicbean.view;

class ToastHideRunnable implements Runnable {

   final ToastShowRunnable2 owner;

   ToastHideRunnable(ToastShowRunnable2 owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.owner.hide();
   }
}
