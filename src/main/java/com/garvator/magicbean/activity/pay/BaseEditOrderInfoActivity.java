/*
 * Shared base for the top-up order screens. It binds the commit button and, after the base
 * initView, creates the NormalDialogImpl that subclasses use for pick lists and attach their
 * listeners to in initListener. Each subclass supplies doCommit to submit its own form.
 */
package com.garvator.magicbean.activity.pay;

import android.widget.Button;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import org.xutils.view.annotation.ViewInject;

/**
 * 充值页面基类
 */
public abstract class BaseEditOrderInfoActivity extends BaseActivity{

    @ViewInject(R.id.pay_edit_commit)
    protected Button commit;
    protected NormalDialogImpl normalDialog;

    @Override
    protected void initView() {
        super.initView();



        // The dialog is created here, so a subclass that overrides initView must call super before
        // it touches normalDialog.
        normalDialog  = new NormalDialogImpl(this);
    }

    /** 提交充值 */
    protected abstract void doCommit();
}
