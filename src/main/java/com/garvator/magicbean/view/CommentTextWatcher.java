/*
 * Keeps the owner's editStr in step with the input field on every change and asks the owner to
 * work out again whether sending is allowed.
 */
package com.garvator.magicbean.view;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {

   final BaseCommentSendView owner;

   CommentTextWatcher(BaseCommentSendView owner) {
      this.owner = owner;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      owner.editStr = s;
      // Must come after the assignment so that canSend sees the new text.
      owner.canSend();
   }

   @Override
   public void afterTextChanged(Editable s) {

   }
}
