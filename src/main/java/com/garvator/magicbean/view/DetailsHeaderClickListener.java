/*
 * Single click handler for the details header's children. Icon, image and gift clicks go to
 * onChildViewClick with codes 12, 10 and 13, while taps on open or the text area post an expand
 * check.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.R;

class DetailsHeaderClickListener implements View.OnClickListener {

   final BaseDetailsHeaderView owner;

   DetailsHeaderClickListener(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.game_icon:
            owner.onChildViewClick(view, 12);
            break;
         // Open and the text share one action.
         case R.id.open:
         case R.id.content:
         case R.id.content_layout:
            // Posting to the content view delays the line count check to a later pass, and
            // ExpandContentRunnable then fires code 14 only above two lines.
            owner.content.post(new ExpandContentRunnable(this, view));
            break;
         case R.id.image:
            owner.onChildViewClick(view, 10);
            break;
         case R.id.gift:
            owner.onChildViewClick(view, 13);
            break;
      }
   }
}
