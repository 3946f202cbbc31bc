/*
 * Moves image2's pivot to its bottom-left corner using its measured height, so it must run after
 * measurement.
 */
package com.garvator.magicbean.view;

class DetailsImage2PivotRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImage2PivotRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image2.setPivotX(0);
      owner.image2.setPivotY(owner.image2.getMeasuredHeight());
   }
}
