/*
 * Moves image1's pivot to its bottom-left corner using its measured height, so it must run after
 * measurement.
 */
package com.garvator.magicbean.view;

class DetailsImage1PivotRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImage1PivotRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image1.setPivotX(0);
      owner.image1.setPivotY(owner.image1.getMeasuredHeight());
   }
}
