package com.garvator.magicbean.view;

import com.garvator.magicbean.util.ViewLocationUtil;

class DetailsImagePivotXYRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImagePivotXYRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image.setPivotX(ViewLocationUtil.getScreenX(owner.image));
      owner.image.setPivotY(ViewLocationUtil.getScreenY(owner.image) + owner.image.getMeasuredHeight());
   }
}
