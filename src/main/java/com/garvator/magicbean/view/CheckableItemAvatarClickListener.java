/*
 * Forwards each avatar click to the row holder's dispatchEvent with code 10008, the same code the
 * checkbox listener sends.
 */
package com.garvator.magicbean.view;

import android.view.View;

class CheckableItemAvatarClickListener implements View.OnClickListener {

   final RecommendDialogItemHolder holder;

   CheckableItemAvatarClickListener(RecommendDialogItemHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      holder.dispatchEvent(v, 10008);
   }
}
