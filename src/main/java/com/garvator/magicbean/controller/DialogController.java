package com.garvator.magicbean.controller;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.controller.BaseController;

/**
 * Shows one view in a centred dialog. onLoadData runs once the dialog is up, for subclasses that
 * load what the view shows.
 */
public class DialogController extends BaseController {

    protected Dialog dialog;

    public DialogController(Context context) {
        super(context);
    }

    public void showDialog(View contentView) {
        dialog = new Dialog(context, R.style.Dialog_Center);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        onLoadData();
    }

    public void onLoadData() {
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
