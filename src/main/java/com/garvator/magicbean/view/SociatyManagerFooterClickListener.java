/*
 * Forwards every click on its view to the owning SociatyManagerFooterView as child click code 99.
 */
package com.garvator.magicbean.view;

import android.view.View;

class SociatyManagerFooterClickListener implements View.OnClickListener {

   final SociatyManagerFooterView owner;

   SociatyManagerFooterClickListener(SociatyManagerFooterView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      owner.onChildViewClick(view, 99);
   }
}
