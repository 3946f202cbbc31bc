package com.garvator.magicbean.view;

import com.garvator.magicbean.util.ViewLocationUtil;

class DetailsImage2PivotRunnable implements Runnable {

   final BaseDetailsHeaderView owner;

   DetailsImage2PivotRunnable(BaseDetailsHeaderView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.image2.setPivotX(ViewLocationUtil.getScreenX(owner.image2));
      owner.image2.setPivotY(ViewLocationUtil.getScreenY(owner.image2) + owner.image2.getMeasuredHeight());
   }
}
