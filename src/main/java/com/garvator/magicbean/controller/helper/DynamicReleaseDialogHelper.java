/*
 * Shows the dialogs of the dynamic release screen through the normal dialog from
 * DialogFactoryImpl. Each show method first calls init with a title and a message, then the
 * matching show call; dismiss closes the dialog fetched the same way. The confirm dialog wires its
 * two buttons to DynamicReleaseDialogListener, which casts context to an Activity, so context must
 * be an Activity.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.DynamicReleaseActivity$OnReleaseListener;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

/**
 * 发动态Dialog帮助类
 */
public class DynamicReleaseDialogHelper {

    /**
     * Package-private so DynamicReleaseDialogListener can reach the activity.
     */
    Context context;

    private DynamicReleaseActivity$OnReleaseListener onReleaseListener;

    public DynamicReleaseDialogHelper(Context context) {
        this.context = context;
    }

    public void setOnReleaseListener(DynamicReleaseActivity$OnReleaseListener onReleaseListener) {
        this.onReleaseListener = onReleaseListener;
    }

    public void showLoadingDialog() {
        // Uses an empty title, with the loading text read from resources.
        DialogFactoryImpl.getInstance().getNormalDialogImpl().init("", context.getResources().getString(R.string.dialog_loading_dynamic_release));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showLoadingDialog(context, 0.5f);
    }

    public void showTipDialog(int resId) {
        DialogFactoryImpl.getInstance().getNormalDialogImpl().init("", context.getResources().getString(resId));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showTipDialog(context, 0.5f);
    }

    public void showConfirmDialog() {
        // This overload takes resource ids for the title, the message and both button labels
        // instead of strings.
        DialogFactoryImpl.getInstance().getNormalDialogImpl().init(R.string.dialog_confirm_title, R.string.dialog_confirm_content, R.string.dialog_confirm_cancel, R.string.dialog_confirm_ok);
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnTwoButtonClickListener(new DynamicReleaseDialogListener(this));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showTwoDialog(context, true, 0.5f);
    }

    public void dismiss() {
        DialogFactoryImpl.getInstance().getNormalDialogImpl().dismiss();
    }
}
