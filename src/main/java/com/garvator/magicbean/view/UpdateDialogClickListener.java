package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.controller.UpdateController;
import com.garvator.magicbean.model.VersionInfo;

/**
 * Handles the update dialog's child clicks. Code 10010 only dismisses the dialog. Code 10009
 * dismisses it and, when the data is a VersionInfo, hands that to a new UpdateController and
 * forwards the click. Other codes are ignored.
 */
class UpdateDialogClickListener implements OnChildViewClickListener {

   final UpdateDialogController owner;

   UpdateDialogClickListener(UpdateDialogController owner) {
      this.owner = owner;
   }

   @Override
   public void onChildViewClick(View view, int TYPE, Object obj) {
      switch (TYPE) {
         case 10010:
            owner.dismissDialog();
            break;
         case 10009:
            owner.dismissDialog();
            // Data that is not a VersionInfo, including null, only closes the dialog.
            if (obj instanceof VersionInfo) {
               UpdateController updateController = new UpdateController(owner.context, (VersionInfo) obj);
               updateController.onClick(view);
            }
            break;
      }
   }
}
