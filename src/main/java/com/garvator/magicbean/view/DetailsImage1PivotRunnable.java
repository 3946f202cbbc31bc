package com.garvator.magicbean.view;

import com.garvator.magicbean.util.ViewLocationUtil;

class DetailsImage1PivotRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImage1PivotRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image1.setPivotX(ViewLocationUtil.getScreenX(owner.image1));
      owner.image1.setPivotY(ViewLocationUtil.getScreenY(owner.image1) + owner.image1.getMeasuredHeight());
   }
}
