/*
 * Base for phone verification screens. The code button checks the phone field and, when it is
 * valid, requests an SMS code for messageType. The OK button calls the subclass's performCheck. If
 * the CheckController then reports OK, it hides the keyboard and posts a CheckSubmitTask to run
 * 200 ms later. Subclasses supply performCheck, whose outcome is read from checkController.isOk(),
 * and performOk.
 */
package com.garvator.magicbean.activity.user;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.CheckController;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.EditActionBinder;
import com.garvator.magicbean.util.KeyboardUtil;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 验证手机基础界面
 */
public abstract class CheckActivity extends BaseActivity {
    /**
     * Sent unchanged as the message type with each SMS code request.
     */
    protected int messageType = 0;
    @ViewInject(R.id.phoneNumber)
    protected EditText phoneNumber;
    @ViewInject(R.id.code)
    protected EditText code;
    @ViewInject(R.id.codeButton)
    protected Button codeButton;
    @ViewInject(R.id.okButton)
    protected Button okButton;
    protected CheckController checkController;
    EditActionBinder keyHelper = new EditActionBinder();

    @Override
    protected void initView() {
        super.initView();
        // Created in initView, so both click paths need initView to have run first.
        checkController = new CheckController(context);
    }

    protected ResultCallback<UserInfo3> reLoginListener = new CheckLoginCallback(this);
    protected ResultCallback<UserInfo3> userTypeListener = new CheckUserInfoCallback(this);

    @Event({R.id.codeButton, R.id.okButton})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.codeButton:
                checkController.checkPhoneNumber(phoneNumber, code, false);
                // isOk() reports the outcome of the check that ran just before, so the controller
                // holds state between the two calls.
                if (checkController.isOk()) {
                    performCode();
                }
                break;
            case R.id.okButton:
                performCheck();
                if (checkController.isOk()) {
                    KeyboardUtil.hide(context, v);
                    // The task runs 200 ms after the keyboard hide request, on a Handler bound to
                    // the thread that handled the click.
                    new Handler().postDelayed(new CheckSubmitTask(this), 200);
                }
                break;
        }
    }

    public void performCode() {
        NetworkAPIFactoryImpl.getUserAPI()
                .getMessageCode(phoneNumber.getText().toString().trim(), messageType, new CheckSmsCallback(this));
    }

    public abstract void performCheck();
    public abstract void performOk();
}
