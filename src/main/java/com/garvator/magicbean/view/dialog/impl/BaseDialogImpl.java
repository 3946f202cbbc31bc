package com.garvator.magicbean.view.dialog.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Holds one dialog at a time: initDialog builds it around a layout (closing the previous one),
 * the subclass may adjust its window, then show() puts it on screen.
 */
public class BaseDialogImpl {

    protected Dialog dialog;

    /**
     * Builds the dialog; nothing is built while the Activity is finishing, and dialog keeps the
     * previous (closed) one. width is in pixels; touchOutSide also decides whether back cancels.
     */
    protected void initDialog(Context context, int themeResId, boolean touchOutSide, float dimAmount, int width, View layout) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new Dialog(context, themeResId);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(touchOutSide);
        dialog.setCancelable(touchOutSide);
    }

    protected void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
