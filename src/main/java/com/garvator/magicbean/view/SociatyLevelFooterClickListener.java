/*
 * Forwards every click on its view to the owning SociatyLevelFooterView as child click code 99.
 */
package com.garvator.magicbean.view;

import android.view.View;

class SociatyLevelFooterClickListener implements View.OnClickListener {

   final SociatyLevelFooterView owner;

   SociatyLevelFooterClickListener(SociatyLevelFooterView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      owner.onChildViewClick(view, 99);
   }
}
