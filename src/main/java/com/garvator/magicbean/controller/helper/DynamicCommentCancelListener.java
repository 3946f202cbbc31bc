/*
 * Sends the DYNAMIC_RELEASE_ICON_SHOW broadcast through the stored context when the comment dialog
 * is cancelled. DynamicCommentClickListener sends the same broadcast on submit, so both ways of
 * leaving the dialog raise it.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class DynamicCommentCancelListener implements DialogInterface.OnCancelListener {

    final DynamicCommentHelper commentHelper;
    final Context context;

    DynamicCommentCancelListener(DynamicCommentHelper commentHelper, Context context) {
        this.commentHelper = commentHelper;
        this.context = context;
    }

    // 取消动态-评论功能
    @Override
    public void onCancel(DialogInterface dialog) {
        context.sendBroadcast(new Intent("DYNAMIC_RELEASE_ICON_SHOW"));
    }
}
