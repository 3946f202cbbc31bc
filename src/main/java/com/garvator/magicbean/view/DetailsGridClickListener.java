/*
 * Handles taps in the details header's game grid. It looks up the tapped GameItemEntity in the
 * owner's grid adapter and opens a screen chosen by that item's jump category string.
 */
package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.banner.GameItemEntity;

class DetailsGridClickListener implements ItemClickListener2 {

   final BaseDetailsHeaderView owner;

   DetailsGridClickListener(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void onItemClick(View view, int location, int TYPE, Object obj) {
      // Only the position is used; the view, type and data arguments are ignored.
      GameItemEntity itemEntity = owner.gridAdapter.getItem(location);
      // Matched as a string; unlisted values and a null category do nothing.
      switch (itemEntity.getJumpCategory() == null ? "" : itemEntity.getJumpCategory()) {
         // Category 1 calls openGiftListGame with the item id, 2 calls openGamePayTitle with the
         // name, 3 calls openGameDetailDefault with the id and a fixed title, and 4 calls
         // openGiftDetailRemote with the gift id.
         case "1":
            // This case takes the context through getContext(), while the other cases read the
            // owner's context field directly.
            ActivityNavigator.openGiftListGame(owner.getContext(), itemEntity.getId());
            break;
         case "2":
            ActivityNavigator.openGamePayTitle(owner.context, itemEntity.getName());
            break;
         case "3":
            ActivityNavigator.openGameDetailDefault(owner.context, itemEntity.getId(), "新游详情");
            break;
         case "4":
            ActivityNavigator.openGiftDetailRemote(owner.context, itemEntity.getGiftId());
            break;
      }
   }
}
