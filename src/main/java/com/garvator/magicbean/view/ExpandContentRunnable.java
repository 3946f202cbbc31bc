/*
 * Runs after a tap on the content area has been posted. If the header's content spans more than
 * two lines, it reports code 14 with the tapped view; otherwise it does nothing.
 */
package com.garvator.magicbean.view;

import android.view.View;

class ExpandContentRunnable implements Runnable {

   final View view;

   final DetailsHeaderClickListener clickListener;

   ExpandContentRunnable(DetailsHeaderClickListener clickListener, View view) {
      this.clickListener = clickListener;
      this.view = view;
   }

   @Override
   public void run() {
      if (clickListener.owner.content.getLineCount() > 2) {
         clickListener.owner.onChildViewClick(view, 14);
      }
   }
}
