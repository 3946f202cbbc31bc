/*
 * Runs after the content text has been laid out. It stores the line count in the owner and shows
 * the open control only when there are three or more lines.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.navigation.Logger;

class ContentLineCountRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   ContentLineCountRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.contentCount = owner.content.getLineCount();
      Logger.debug("contentCount = " + owner.contentCount);
      // getLineCount is 0 before layout. Example: 2 lines hides open, and 3 lines shows it.
      if (owner.contentCount < 3) {
         owner.open.setVisibility(View.GONE);
      } else {
         owner.open.setVisibility(View.VISIBLE);
      }
   }
}
