package com.garvator.magicbean.view;

import android.view.View;

/**
 * Hides the owning ToastPopupWindow on click, calling hide rather than dismiss.
 */
class ToastPopupDismissListener implements View.OnClickListener {

   final ToastPopupWindow owner;

   ToastPopupDismissListener(ToastPopupWindow owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      owner.hide();
   }
}
