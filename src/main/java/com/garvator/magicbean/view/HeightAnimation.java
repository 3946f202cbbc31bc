/*
 * Animates a view's layout height linearly from a start value to an end value. Each frame writes
 * the height into the shared ExpandState, so other code can read the progress there.
 */
package com.garvator.magicbean.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class HeightAnimation extends Animation {

   private int startHeight;

   private int heightDelta;

   private View target;

   private ExpandState state;

   HeightAnimation(View target, int startHeight, int endHeight, ExpandState state) {
      this.startHeight = startHeight;
      this.heightDelta = endHeight - startHeight;
      this.target = target;
      this.state = state;
      // The constructor applies the start height right away, so the view jumps to it before the
      // first frame.
      this.target.getLayoutParams().height = startHeight;
      this.target.requestLayout();
   }

   @Override
   protected void applyTransformation(float interpolatedTime, Transformation t) {
      super.applyTransformation(interpolatedTime, t);
      if (interpolatedTime < 1.0f) {
         // Example: with start 100, end 300 and time 0.5, the height is 100 + (int)(200 * 0.5) =
         // 200.
         int height = startHeight + (int) (heightDelta * interpolatedTime);
         target.getLayoutParams().height = height;
         state.heightState = height;
         target.requestLayout();
      } else {
         // The final frame sets the exact end height rather than a truncated product.
         int height = startHeight + heightDelta;
         target.getLayoutParams().height = height;
         state.heightState = height;
         target.requestLayout();
      }
   }
}
