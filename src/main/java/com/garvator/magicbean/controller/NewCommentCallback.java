/*
 * Reacts to posting a new top-level comment. It records an analytics event, marks the controller
 * as having posted and shows success feedback. It then places the comment into the adapter list
 * and passes it to doDynamicRelease.
 */
package com.garvator.magicbean.controller;

import android.text.TextUtils;

import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.view.BaseCommentSendView;

import java.util.ArrayList;
import java.util.List;

class NewCommentCallback implements BaseCommentSendView.CommentCallback {

    final NewCommentController controller;

    NewCommentCallback(NewCommentController controller){
        this.controller=controller;
    }
    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
    }

    @Override
    public void onSuccess(CommentInfo comment) {
        // The event, flag and toast run before the null check, so they happen even when no comment
        // object comes back; newDetailEntity must already be set.
        EventTracker.trackEventWithArgs(controller.context, "", true, controller.newDetailEntity.getId(), controller.newDetailEntity.getTitle());
        controller.isRushed = true;
        controller.showCommentSuccess();
        controller.toastHelper.showCommentToast(controller.contentView, comment);
        if (comment != null) {
            // A lone followed entry is cleared first, so the new comment replaces it.
            if (controller.adapter.getList().size() == 1 && controller.adapter.getList().get(0).isFollowed()) {
                controller.adapter.getList().clear();
            }
            // An empty list gets just the formatted new comment. This path returns early, so
            // rushSuccessCallback is not called here.
            if (controller.adapter.getList().size() == 0) {
                List<CommentInfo> defaultList = new ArrayList<>();
                defaultList.add(comment);
                controller.adapter.getList().addAll(controller.getFormateList(defaultList, "", 1));
                controller.adapter.notifyDataSetChanged();
                controller.doDynamicRelease(comment);
                return;
            }
            boolean isInsert = false;
            for(int i = 0;i < controller.adapter.getList().size();i++){
                if (!TextUtils.isEmpty(controller.adapter.getItem(i).isBest()) && controller.adapter.getItem(i).isBest().equals("")) {
                    controller.adapter.getList().add(i,comment);
                    controller.adapter.notifyDataSetChanged();
                    isInsert = true;
                    break;
                }
            }
            // When the scan placed nothing, the first entry is dropped, the comment appended and
            // the whole list reformatted with sort 1; for example [X, Y] becomes the formatted [Y,
            // comment].
            if(!isInsert){
                List<CommentInfo> list = controller.adapter.getList();
                if (list != null && list.size() > 0) {
                    list.remove(0);
                    list.add(comment);
                    controller.adapter.setList(controller.getFormateList(list, "", 1));
                    controller.adapter.notifyDataSetChanged();
                }
            }
            if (controller.rushSuccessCallback != null) {
                controller.rushSuccessCallback.onSuccess(comment);
            }
            controller.doDynamicRelease(comment);
        }
    }
}
