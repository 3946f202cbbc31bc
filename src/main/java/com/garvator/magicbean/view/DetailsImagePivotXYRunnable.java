/*
 * Moves image's pivot to its bottom-left corner from its measured height, so it must run after
 * measurement.
 */
package com.garvator.magicbean.view;

class DetailsImagePivotXYRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImagePivotXYRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image.setPivotX(0);
      owner.image.setPivotY(owner.image.getMeasuredHeight());
   }
}
