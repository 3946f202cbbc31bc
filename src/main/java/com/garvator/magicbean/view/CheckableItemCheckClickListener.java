/*
 * Forwards each checkbox click to the row holder's dispatchEvent with code 10008, so it matches
 * avatar clicks.
 */
package com.garvator.magicbean.view;

import android.view.View;

class CheckableItemCheckClickListener implements View.OnClickListener {

   final RecommendDialogItemHolder holder;

   CheckableItemCheckClickListener(RecommendDialogItemHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      holder.dispatchEvent(v, 10008);
   }
}
