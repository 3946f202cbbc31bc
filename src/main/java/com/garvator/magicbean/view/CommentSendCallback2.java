/*
 * Takes the result of sending a reply comment, builds a ReplyComment from it and hands that to the
 * owner's sonCommentCallback. Errors are passed straight through to the same callback. When that
 * callback is null, neither path does anything.
 */
package com.garvator.magicbean.view;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.ReplyComment;

class CommentSendCallback2 implements ResultCallback {

   final CommentSendNormalView owner;

   CommentSendCallback2(CommentSendNormalView owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(Object result) {
      // The cast assumes the result is a GroupBase; any other type throws ClassCastException.
      sendReply((GroupBase) result);
   }

   @Override
   public void onError(Throwable throwable) {
      if (owner.sonCommentCallback != null) {
         owner.sonCommentCallback.onError(throwable);
      }
   }

   public void sendReply(GroupBase groupBase) {
      if (owner.sonCommentCallback != null) {
         ReplyComment replyComment = new ReplyComment();
         // The id comes from the returned GroupBase, while the author uid and nickname come from
         // the current UserManager user.
         replyComment.setId(String.valueOf(groupBase.getId()));
         replyComment.setNickname(UserManager.getInstance().getUserEntity().getNickname());
         replyComment.setUid(String.valueOf(UserManager.getInstance().getUserEntity().getUid()));
         // TextUtils.isEmpty is also true for null, so a missing target uid becomes "0" and a
         // missing nickname becomes "".
         replyComment.setReplyUid(TextUtils.isEmpty(owner.sonCommentEntity.getUid()) ? "0" : owner.sonCommentEntity.getUid());
         replyComment.setReplyNickname(TextUtils.isEmpty(owner.sonCommentEntity.getNickname()) ? "" : owner.sonCommentEntity.getNickname());
         replyComment.setRead(true);
         // Reads the owner's edit text at the moment the result arrives, trimmed, so editStr must
         // still hold the text that was sent.
         replyComment.setContent(owner.editStr.toString().trim());
         owner.sonCommentCallback.onSuccess(replyComment);
      }
   }
}
