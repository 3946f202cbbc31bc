/*
 * Builds a dialog around a custom content view and shows it at once. Each method creates the view
 * and fills it with its data and callback before the dialog is built. It then passes the view to
 * the ShareDialog builder with no title, a style, and a width derived from DensityUtil's screen
 * width. The three comment launchers also switch the shown window to resize with the soft keyboard
 * and then hand the dialog back to their view. Both of those steps need the dialog returned by
 * showDialog(), so they must come after it.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.socialize.dialog.ShareDialog;
import com.garvator.magicbean.view.ActivitionCodeView;
import com.garvator.magicbean.view.BaseCommentSendView;
import com.garvator.magicbean.view.CommentSendNormalView;
import com.garvator.magicbean.view.CommentSendRushView;
import com.garvator.magicbean.view.NewDetialOpenDialogView;

import java.util.List;

public class DialogLauncher {
    /**
     * 加载激活码弹窗
     */
    public static void showActivationCode(Context context, String activitionCode, GameDetail detailEntity){
        // The dialog is neither kept nor returned, so nothing outside the view can dismiss it
        // through this method.
        ActivitionCodeView codeView = new ActivitionCodeView(context);
        codeView.setDetailEntity(detailEntity);
        codeView.update(activitionCode);
        // The width is 80% of the screen in integer arithmetic, so a 1080 px screen gives 864 px,
        // and the dialog is centered and cancelable.
        ShareDialog.builder(context)
                .setContentView(codeView)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.style_window_8)
                .setWidth(DensityUtil.getScreenWidth(context) * 8 / 10)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build()
                .showDialog();
    }

    /**
     * 显示详情评论
     */
    public static void showRushComment(Context context, GameDetail detial, String repliedInfo, BaseCommentSendView.CommentCallback callback){
        // The view gets the game detail, the replied text and the callback before the dialog
        // exists.
        CommentSendRushView sendView = new CommentSendRushView(context);
        sendView.update(detial, repliedInfo, callback);
        // The dialog spans the full screen width, is anchored to the bottom and has no dismiss
        // listener.
        ShareDialog dialog = ShareDialog.builder(context)
                .setContentView(sendView)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.style_window_6)
                .setBackgroundColor(R.color.c1)
                .setWidth(DensityUtil.getScreenWidth(context))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(null)
                .build()
                .showDialog();
        // This is set on the already shown window so its content resizes when the soft keyboard
        // opens instead of being covered.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view receives the live dialog only after it has been shown.
        sendView.setDialogBuilder(dialog);
    }

    /**
     * 显示感兴趣评论
     */
    public static void showRushCommentList(Context context, String repliedInfo, List<CommentTag> tags, BaseCommentSendView.CommentCallback callback){
        // Same layout and keyboard handling as showRushComment, but the view is filled from a list
        // of comment tags instead of a game detail.
        CommentSendRushView sendView = new CommentSendRushView(context);
        sendView.update(repliedInfo, tags, callback);
        ShareDialog dialog = ShareDialog.builder(context)
                .setContentView(sendView)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.style_window_6)
                .setBackgroundColor(R.color.c1)
                .setWidth(DensityUtil.getScreenWidth(context))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(null)
                .build()
                .showDialog();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sendView.setDialogBuilder(dialog);
    }

    /**
     * 显示二级评论
     */
    public static void showSonComment(Context context, String repliedInfo,
                                       ReplyComment replyComment,
                                       BaseCommentSendView.SonCommentCallback callback){
        // The reply dialog uses CommentSendNormalView and the sub-comment callback, and is
        // otherwise built like the two comment dialogs above.
        CommentSendNormalView commentSendview = new CommentSendNormalView(context);
        commentSendview.update(repliedInfo, replyComment, callback);
        ShareDialog dialog = ShareDialog.builder(context)
                .setContentView(commentSendview)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.style_window_6)
                .setBackgroundColor(R.color.c1)
                .setWidth(DensityUtil.getScreenWidth(context))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(null)
                .build()
                .showDialog();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentSendview.setDialogBuilder(dialog);
    }

    /**
     * 游戏详情-活动意见
     */
    public static void showDetailOpen(Context context, GameDetail entity){
        // Unlike the comment dialogs, this one does not call setCancelable, does not change the
        // soft input mode and does not hand the dialog to its view.
        NewDetialOpenDialogView detialOpenDialogView = new NewDetialOpenDialogView(context);
        detialOpenDialogView.update(entity);
        ShareDialog.builder(context)
                .setContentView(detialOpenDialogView)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.style_window_2)
                .setBackgroundColor(R.color.c1)
                .setWidth(DensityUtil.getScreenWidth(context))
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(null)
                .build()
                .showDialog();
    }
}
