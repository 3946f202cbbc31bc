/*
 * Registration screen on CheckActivity. performCheck validates the phone number, password and code
 * together. performOk sends the trimmed values to doRegister with an empty fourth argument and
 * reLoginListener as the callback. The pact link opens the user terms in the in-app web view.
 */
package com.garvator.magicbean.activity.user;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RegisterActivity extends CheckActivity {

    @ViewInject(R.id.password)
    private EditText password;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        // messageType 0 is the same value MobileBandActivity uses.
        messageType = 0;
        setTitle("注册");
        container.setBackgroundColor(Color.TRANSPARENT);
        leftImage.setImageResource(R.drawable.back_white);
        titleText.setTextColor(Color.LTGRAY);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Unlike the login screen, here the code field, not the password, is bound to okButton
        // through keyHelper.
        keyHelper.setEditorActionView(code,okButton);
    }

    @Override
    public void performCheck() {
        checkController.checkRegister(phoneNumber,password,code);
    }

    @Override
    public void performOk() {
        NetworkAPIFactoryImpl.getUserAPI().doRegister(phoneNumber.getText().toString().trim(),
                password.getText().toString().trim(),
                code.getText().toString().trim(),
                "",
                reLoginListener);
    }

    @Event(R.id.pact)
    private void onClick(View v) {
        ActivityNavigator.openWeb(context, "http://www.app-terms.example/agreement.html", "用户条款");
    }
}
