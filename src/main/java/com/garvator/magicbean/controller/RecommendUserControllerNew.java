/*
 * Shows a full-width dialog of recommended users using RecommendDialogViewNew. Every showDailog
 * call creates a new Dialog and view, attaches RecommendNewDialogClickListener bound to this
 * controller, loads the users and shows the dialog. onToastError reports a failure as a toast.
 */
package com.garvator.magicbean.controller;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.view.RecommendDialogViewNew;

import java.util.List;

public class RecommendUserControllerNew {
    BaseFragment fragment;
    Context context;
    Dialog dialog;
    RecommendDialogViewNew recommendDialogView;
    /**
     * The fragment's activity is read once here and reused for every dialog, so the fragment must
     * have an activity when this controller is constructed.
     */
    public RecommendUserControllerNew(BaseFragment fragment) {
        this.fragment=fragment;
        this.context=fragment.getActivity();
    }
    public void initView(){
        dialog = new Dialog(context, R.style.DialogCenter);
        recommendDialogView=new RecommendDialogViewNew(context);
    }
    public void initListener(){
        recommendDialogView.setOnChildViewClickListener(new RecommendNewDialogClickListener(this));
    }
    /**
     * initView and initListener run on every call, so each show gets a new dialog and view. The
     * dialog window spans the screen width, the background is dimmed by 0.5, and the dialog can be
     * cancelled by back or by tapping outside it.
     */
    public void showDailog(List<UserInfo2> users){
        this.initView();
        this.initListener();
        recommendDialogView.update(users);
        dialog.setContentView(recommendDialogView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.getScreenWidth(context); // 宽度
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * The toast is shown through the application instance with the text from
     * NetworkAPIException.formatException and a duration of 2000.
     */
    protected void onToastError(Throwable e) {
        ToastUtil.showToast(MyApplication.getInstance(), NetworkAPIException.formatException(e), 2000);
    }
}
