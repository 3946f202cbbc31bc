/*
 * Login screen built on CheckActivity. performCheck validates the phone number and password
 * through checkController, and performOk sends both to the user API with reLoginListener as the
 * callback. Tapping the Weibo, WeChat or QQ icon starts a third-party login through ShareManager
 * behind a loader, and onResume closes that loader. The register and forgot-password links open
 * their screens for a result, and onActivityResult either closes this screen or passes the result
 * on to ShareManager.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ResetPasswordActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.callback.ViewTouchHelper;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class LoginActivity extends CheckActivity {

    @ViewInject(R.id.password)
    private EditText password;

    @ViewInject(R.id.qq)
    private ImageView qq;
    @ViewInject(R.id.weibo)
    private ImageView weibo;
    @ViewInject(R.id.weixin)
    private ImageView weixin;
    /**
     * Set to true when a third-party login starts and never reset in this class, so every later
     * onResume calls closeLoader.
     */
    boolean isLoaderShow;


    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        container.setBackgroundColor(Color.TRANSPARENT);
        leftImage.setImageResource(R.drawable.selector_white_back);
        setTitle("登录");
        titleText.setTextColor(Color.LTGRAY);
        setSwipeBackEnable(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        weibo.setOnTouchListener(ViewTouchHelper.getTouchListener());
        weixin.setOnTouchListener(ViewTouchHelper.getTouchListener());
        qq.setOnTouchListener(ViewTouchHelper.getTouchListener());
        // Ties the password field to okButton through keyHelper's editor-action binding.
        keyHelper.setEditorActionView(password,okButton);
    }

    @Override
    public void performCheck() {
        checkController.checkLogin(phoneNumber,password);
    }

    @Override
    public void performOk() {
        // Both fields are trimmed first, so leading or trailing spaces are not sent to doLogin.
        NetworkAPIFactoryImpl.getUserAPI().doLogin(phoneNumber.getText().toString().trim(),password.getText().toString().trim(),reLoginListener);
    }

    @Event({R.id.regist_account, R.id.forget, R.id.weibo, R.id.weixin, R.id.qq, R.id.operation})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.weibo://新浪微博
                // The int passed to doSocializeLogin selects the ShareManager handler: 2 for this
                // Weibo icon, 1 for WeChat and 0 for QQ.
                doSocializeLogin(2);
                break;
            case R.id.weixin://微信
                doSocializeLogin(1);
                break;
            case R.id.qq://QQ
                doSocializeLogin(0);
                break;
            case R.id.regist_account:
            case R.id.operation:
                ActivityNavigator.launchActivityForResult(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.forget:
                ActivityNavigator.launchActivityForResult(LoginActivity.this, ResetPasswordActivity.class);
                break;
        }
    }

    /**
     * 第三方登录
     * @param type
     */
    public void doSocializeLogin(int type){
        showLoader();
        isLoaderShow = true;
        ShareManager.getInstance().createHandler(type,this).login(new LoginBandListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果是第三方登录加载框还在加载中 需要调用这个方法，不然会出现一直加载
        if(isLoaderShow){
            closeLoader();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 9999 from a launched screen also closes this one. Any other result goes
        // to ShareManager, where the handler created in doSocializeLogin can use it.
        if (resultCode == 9999) {
            finish();
        }else {
            ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back press and the title-bar back both go through finishSelf, so both exits
        // play the same animation.
        finishSelf();
    }

    @Override
    public void back() {
        finishSelf();
    }

    private void finishSelf(){
        finish();
        overridePendingTransition(R.anim.push_step_right, R.anim.push_step_out);
    }
}
