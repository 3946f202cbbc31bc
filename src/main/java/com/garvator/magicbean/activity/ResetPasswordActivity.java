/*
 * Password-reset screen built on CheckActivity, which supplies the phone number and code fields,
 * the check controller and reLoginListener. performCheck has the controller validate phone, code
 * and both password boxes. performOk sends the trimmed phone, code and new password to the user
 * API's findChangePwd. initView restyles the inherited title bar with a transparent background, a
 * close icon and a light gray title.
 */
package com.garvator.magicbean.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.CheckActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ResetPasswordActivity extends CheckActivity {

    @ViewInject(R.id.edit_resetPwd_pwd)
    private EditText password;
    @ViewInject(R.id.edit_resetPwd_repwd)
    private EditText rePassword;

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        super.initView();
        messageType = 1;
        setTitle("");
        container.setBackgroundColor(Color.TRANSPARENT);
        leftImage.setImageResource(R.mipmap.icon_close_select);
        titleText.setTextColor(Color.LTGRAY);
    }

    @Override
    public void performCheck() {
        // Both password boxes are passed so the check can compare them.
        checkController.checkResetPassword(phoneNumber, code, password, rePassword);
    }

    @Override
    public void performOk() {
        // Only the first password box is sent; rePassword is used only by the check.
        NetworkAPIFactoryImpl.getUserAPI().findChangePwd(phoneNumber.getText().toString().trim(), code.getText().toString().trim(), password.getText().toString().trim(), reLoginListener);
    }

    @Event(R.id.tv_protocol)
    private void onClick(View view) {
        // The agreement page opens in the in-app web screen.
        ActivityNavigator.openWeb(context, "http://www.company.example/agreement.html", "");
    }
}
