/*
 * Completes a comment deletion. On success it lowers the item's comment count, removes the reply
 * from the item's comment list and publishes the item as DynamicControl.dynamicEntity. It then
 * broadcasts DYNAMIC_COMMENT_DELETE and shows a toast. Errors go to the controller's control to be
 * shown as a toast.
 */
package com.garvator.magicbean.controller;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;

class CommentDeleteCallback2 implements ResultCallback {
    final DynamicCommentController controller;
    final CommentItem entity;
    final CommentReply comment;

    CommentDeleteCallback2(DynamicCommentController controller, CommentItem entity,
            CommentReply comment) {
        this.controller = controller;
        this.entity = entity;
        this.comment = comment;
    }

    @Override
    public void onSuccess(Object data) {
        onDeleteSuccess((Boolean) data);
    }

    @Override
    public void onError(Throwable e) {
        controller.control.onToastError(e);
    }

    public void onDeleteSuccess(Boolean data) {
        // Example: an item showing 5 comments becomes 4.
        entity.setNcomments((entity.getNcomments() - 1));
        // The item is stored in the static field before the broadcast, because list receivers such
        // as BaseDynamicListControl copy their count and comments from it.
        DynamicControl.dynamicEntity = entity;
        DynamicControl.dynamicEntity.getComment().remove(comment);
        ((DynamicControl)controller.control).context.sendBroadcast(new Intent("DYNAMIC_COMMENT_DELETE"));
        ToastUtil.showToast(((DynamicControl)controller.control).context, "已删除评论");
    }
}
