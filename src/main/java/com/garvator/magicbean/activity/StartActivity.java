/*
 * Launch screen that shows the version name, waits two seconds and then routes to either the guide
 * or the main screen. It also enables push and sends the device token to the server. The token may
 * be read at once from the registrar in initData or come later through the package-private
 * doSaveDeviceToken. isDoSavePushId lets only the first non-empty token be sent. nextMain decides
 * the route from the guide flag stored under the version name and carries push-related extras over
 * to the main screen.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.activity.BaseControllerActivity;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.UserPrefs;

import org.xutils.view.annotation.ViewInject;

/**
 * Description:启动页
 */
public class StartActivity extends BaseControllerActivity {

    @ViewInject(R.id.version)
    private TextView version;

    /**
     * Set before the request is sent, so a second token in the same activity is ignored even if
     * the first request fails.
     */
    private boolean isDoSavePushId = false;

    private ResultCallback<Boolean> savePushIdListener = new StartCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_start;
    }

    @Override
    protected void initView() {
        super.initView();
        setSwipeBackEnable(false);
        version.setText("" + ClipboardHelper.getVersionName());
    }

    @Override
    protected void initData() {
        super.initData();
        // StartNextMainTask runs after 2000 ms on the main thread; push setup below runs
        // meanwhile.
        new Handler().postDelayed(new StartNextMainTask(this), 2000);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.enable(new DeviceTokenRegisterCallback(this));
        // The token can be empty before registration completes, and then nothing is sent from this
        // call.
        doSaveDeviceToken(UmengRegistrar.getRegistrationId(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so the launch
        // screen cannot be left before routing.
        return false;
    }

    final void doSaveDeviceToken(String deviceToken) {
        Logger.debug("device_token:" + deviceToken);
        if (!TextUtils.isEmpty(deviceToken)) {
            if (!isDoSavePushId) {
                isDoSavePushId = true;
                NetworkAPIFactoryImpl.getNewGameAPI().doSavePushId(deviceToken, savePushIdListener);
            }
        }
    }

    final void nextMain() {
        // The flag defaults to true, so a fresh install or a new version name goes to the guide;
        // SplashActivity writes false under the same key.
        if (UserPrefs.getBoolean2(ClipboardHelper.getVersionName(), true)) {
            next(SplashActivity.class);
        } else {
            Intent gotoIntent = new Intent(this, MainFragmentActivity1.class);
            // The push flag and its type, which defaults to 0, are copied forward so the main
            // screen can react to the tapped notification.
            if (getIntent().getBooleanExtra("PUSH_IM_MESSAGE", false)) {
                gotoIntent.putExtra("PUSH_IM_MESSAGE", true);
                if (getIntent() != null) {
                    gotoIntent.putExtra("PUSH_IM_MESSAGE_TYPE", getIntent().getIntExtra("PUSH_IM_MESSAGE_TYPE", 0));
                }
            }
            if (getIntent() != null) {
                // NOTIFY_ID is always copied, so it is null when the launch intent has none.
                gotoIntent.putExtra("NOTIFY_ID", getIntent().getStringExtra("NOTIFY_ID"));
            }
            startActivity(gotoIntent);
        }
        // Finished on both routes, so back never returns to the launch screen.
        finish();
    }
}
