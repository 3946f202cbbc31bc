/*
 * Handles item clicks from the master header's two lists. Type 98 reads the item from adapter0 and
 * reports code 4, and type 99 reads from adapter1 and reports code 5; both pass that item along.
 * Other types are ignored.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class SociatyMasterHeaderItemListener implements ItemClickListener2 {

   final SociatyMasterHeaderView owner;

   SociatyMasterHeaderItemListener(SociatyMasterHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void onItemClick(View view, int location, int TYPE, Object data) {
      switch (TYPE) {
         case 98:
            owner.onChildViewClick(view, 4, owner.adapter0.getItem(location));
            break;
         case 99:
            owner.onChildViewClick(view, 5, owner.adapter1.getItem(location));
            break;
      }
   }
}
