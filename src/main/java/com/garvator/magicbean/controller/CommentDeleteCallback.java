/*
 * Handles the server reply to deleting a top-level comment. On success it drops the comment from
 * the controller's adapter list, rebuilds or trims that list in two small-list cases, and
 * refreshes it. The loader is hidden after a success, after a non-success result and after an
 * error.
 */
package com.garvator.magicbean.controller;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.SignResult;

import java.util.ArrayList;

class CommentDeleteCallback implements ResultCallback {

    final CommentInfo comment;

    final NewCommentController controller;

    CommentDeleteCallback(NewCommentController controller,CommentInfo comment){
        this.controller=controller;
        this.comment=comment;
    }

    @Override
    public void onSuccess(Object result) {
        onDeleteCommentResult((SignResult)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.showLoader(controller.context, false);
    }

    /**
     * 删除评论结果回调
     */
    public void onDeleteCommentResult(SignResult result) {
        // Only a result type of "0" changes the list; any other type just hides the loader.
        if (result.getResultType().equals("0")) {
            controller.adapter.getList().remove(comment);
            // If one entry is left after the removal, the list is replaced by a formatted empty
            // list built with keyword "0" and sort 1.
            if (controller.adapter.getList().size() == 1) {
                controller.adapter.getList().clear();
                controller.adapter.setList(controller.getFormateList(new ArrayList<CommentInfo>(), "0", 1));
            }else {
                // With three adapter entries left and any of them marked best ("1"), the entry at
                // index 2 is removed.
                if(controller.adapter.getCount() == 3){
                    boolean b = false;
                    for(CommentInfo c : controller.adapter.getList()){
                        if(!TextUtils.isEmpty(c.isBest()) && c.isBest().equals("1")){
                            b = true;
                            break;
                        }
                    }
                    if(b){
                        controller.adapter.remove(2);
                    }
                }
            }
            controller.adapter.notifyDataSetChanged();
        }
        controller.showLoader(controller.context, false);
    }
}
