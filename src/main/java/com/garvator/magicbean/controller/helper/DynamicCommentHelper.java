/*
 * Shows the comment input and the copy/delete item dialog for feed comments through one shared
 * instance. showInputDialog opens a bottom-anchored input dialog with the keyboard raised and
 * hands clicks and cancels to listener classes that receive this helper. showItemDialog fills the
 * shared items list and opens an item dialog through DialogFactoryImpl. The dialog and items
 * fields are reused by every call, and callers set onCommentListener for the listeners to report
 * to.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;
import com.garvator.magicbean.view.dynamic.DynamicInputView;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentHelper {

    OnCommentListener onCommentListener;

    private static DynamicCommentHelper commentHelper;

    /**
     * Lazily creates the single instance on the first call.
     */
    public static DynamicCommentHelper getInstance(){
        if(commentHelper == null){
            commentHelper = new DynamicCommentHelper();
        }
        return commentHelper;
    }

    public void setOnCommentListener(OnCommentListener onCommentListener){
        this.onCommentListener = onCommentListener;
    }

    public void showInputDialog(final Context context, final int replyId, final String replyName, final CommentItem entity){
        // Logged-out users get no dialog.
        if(!UserManager.getInstance().isLoggedIn()){
            return;
        }
        // Only one input dialog is kept; an open one is dismissed before the new one replaces it.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        final DynamicInputView view = new DynamicInputView(context);
        // A replyId of 0 means a new top-level comment; any other id shows a reply hint containing
        // replyName.
        if(replyId == 0){
            view.getEdt_input().setHint("输入要说的话...");
        }else{
            view.getEdt_input().setHint("回复：" + replyName);
        }
        view.setOnChildViewClickListener(new DynamicCommentClickListener(this, context, replyId, replyName, entity));
        final Dialog inputDialog = new Dialog(context,R.style.inputDialog);
        dialog = inputDialog;
        dialog.setContentView(view);
        // Drop the shared reference once this dialog is gone so its screen is not kept alive.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if(dialog == inputDialog){
                    dialog = null;
                }
            }
        });
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOnCancelListener(new DynamicCommentCancelListener(this, context));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero dim keeps the content behind the dialog fully visible.
        params.dimAmount = 0;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        KeyboardUtil2.showKeyboard(view.getEdt_input());
    }

    Dialog dialog;

    List<String> items = new ArrayList<String>();

    public void showItemDialog(Context context,CommentItem entity,final CommentReply commentEntity,boolean isDeleteState) {
        // The list is cleared on every call, so copy is always index 0, and delete is index 1 only
        // when isDeleteState is true.
        items.clear();
        items.add("复制");
        if(isDeleteState) items.add("删除");
        showDialog(context, entity, commentEntity);
    }

    private void showDialog(Context context,
                            CommentItem commentEntity, CommentReply commentEntity2){
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnDialogItemClickListener(new DynamicCommentDialogListener(this, commentEntity, commentEntity2));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showItemDialog(context, items);
    }

    /**
     * Implemented by callers and stored through setOnCommentListener; the listener classes reach
     * it through the package-visible field.
     */
    public interface OnCommentListener {

        void onComment(int type,CommentItem commentEntity,Object data);
    }
}
