package com.garvator.magicbean.common.base.controller;

import android.content.Context;
import android.widget.Toast;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIException;

/**
 * A piece of screen logic that follows its host: init runs initView, initListener and initData in
 * that order, and the host passes on onResume, onPause and onDestroy.
 */
public class BaseController {

    public Context context;

    public BaseController(Context context) {
        this.context = context;
    }

    public void init() {
        initView();
        initListener();
        initData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error in a toast and logs it; a Throwable that is not an Exception is only printed.
     */
    public void onToastError(Throwable ex) {
        try {
            ToastUtil.show(context, NetworkAPIException.formatException(ex, null), 2000);
            Logger.error(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
