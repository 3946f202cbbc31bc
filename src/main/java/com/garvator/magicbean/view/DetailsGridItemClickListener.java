/*
 * Routes a tap on a grid cell's avatar to its holder's dispatchEvent with event code 99.
 */
package com.garvator.magicbean.view;

import android.view.View;

class DetailsGridItemClickListener implements View.OnClickListener {

   final DetailsGridViewHolder owner;

   DetailsGridItemClickListener(DetailsGridViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      owner.dispatchEvent(view, 99);
   }
}
