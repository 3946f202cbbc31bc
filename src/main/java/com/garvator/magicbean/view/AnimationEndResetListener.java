/*
 * Clears the static reseting flag on BaseDetailsHeaderView when a view property animation ends;
 * the start and cancel callbacks do nothing.
 */
package com.garvator.magicbean.view;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class AnimationEndResetListener implements ViewPropertyAnimatorListener {

   final BaseDetailsHeaderView owner;

   AnimationEndResetListener(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationStart(View view) {

   }

   @Override
   public void onAnimationEnd(View view) {
      // The flag is static, so this clears it for every header instance, not only owner.
      BaseDetailsHeaderView.reseting = false;
   }

   @Override
   public void onAnimationCancel(View view) {

   }
}
