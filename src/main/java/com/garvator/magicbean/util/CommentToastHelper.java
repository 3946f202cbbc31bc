/*
 * Shows a CommentToastView anchored to a view after a comment or a sign-in, carrying experience
 * and bean amounts. Both public entry points build a message from string resources and pass it to
 * showToast. showToast drops empty or "0" amounts, and it shows nothing when both amounts are
 * dropped or when the context is not a live Activity. showCommentToast dismisses the previous
 * toast first; showCommentToastByType does not.
 */
package com.garvator.magicbean.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.view.CommentToastView;

/**
 * 评论toast帮助类
 */
public class CommentToastHelper {

    /**
     * Only the most recently created toast view is held, and dismissToast acts on this one alone.
     */
    private CommentToastView toastView;

    private Context context;

    public CommentToastHelper(Context context) {
        this.context = context;
    }

    /**
     * 显示评论后的toast(蓝豆+经验)
     * @param v 基准view
     * @param commentInfo
     */
    public void showCommentToast(View v, CommentInfo commentInfo){
        if(commentInfo == null){
            return;
        }
        dismissToast();
        String replyText = context.getResources().getString(R.string.comment_reply);
        String commentText = context.getResources().getString(R.string.comment_ok);
        // Only a reply-user value of exactly "1" selects the reply message; any other value, null
        // included, selects the comment message. The quote and quote user fill showToast's exp and
        // bean slots, in that order.
        String toastText = "1".equals(commentInfo.getReplyUser()) ? replyText : commentText;
        showToast(v, toastText, commentInfo.getQuote(), commentInfo.getQuoteUser());
    }

    /**
     * 显示签到toast(蓝豆+经验)
     * @param v 基准view
     * @param signResult
     */
    public void showCommentToastByType(View v, SignResult signResult, int type){
        String toastText = "";
        // A type other than 1 or 2 leaves the message empty, but the toast still shows if either
        // amount is non-zero.
        switch (type){
            case 1:
                toastText = context.getResources().getString(R.string.sign_ok);
                break;
            case 2:
                toastText = context.getResources().getString(R.string.sign_ok_add);
                break;
        }
        // signResult is read without a null check, so it must be non-null. The exp amount is
        // passed before the bean amount.
        showToast(v, toastText, signResult.getExpNumber(), signResult.getBeanNumber());
    }

    private void showToast(View v, String toastText, String expString, String beanString) {

        // Example: exp "0" with bean "5" still shows, with exp passed as null. Both "0" or both
        // empty shows nothing.
        expString = TextUtils.isEmpty(expString) || "0".equals(expString) ? null : expString;
        beanString = TextUtils.isEmpty(beanString) || "0".equals(beanString) ? null : beanString;

        if (expString != null || beanString != null) {
            // An application context, a service context or a finishing Activity skips the toast
            // entirely.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                toastView = new CommentToastView(context);
                toastView.show(v, toastText, expString, beanString);
            }
        }
    }

    public void dismissToast() {
        if (toastView != null) {
            toastView.dismiss();
        }
    }
}
