/*
 * First-run guide: SplashVideoController plays a video behind a three-page image banner. The enter
 * button marks the guide as seen for the current version name and opens MainFragmentActivity1.
 * StartActivity opens this screen while the flag stored under the version name is still true,
 * which is its default. setGuided writes false under that key, so each new version name shows the
 * guide once.
 */
package com.garvator.magicbean.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseControllerActivity;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.controller.SplashVideoController;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.util.UserPrefs;
import com.garvator.magicbean.view.SplashBannerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SplashActivity extends BaseControllerActivity {

    @ViewInject(R.id.splash_videoview)
    private VideoView videoView;
    @ViewInject(R.id.enter_button)
    private ImageView enterButton;
    @ViewInject(R.id.splashBannerView)
    private SplashBannerView splashBannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_splash_guide;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        SplashVideoController videoController = new SplashVideoController(context, videoView);
        // The controller is registered under its class's simple name.
        registerController(videoController.getClass().getSimpleName(), videoController,false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Swipe-back is off so the guide cannot be dismissed by a gesture.
        setSwipeBackEnable(false);
        enterButton.setOnTouchListener(ViewTouchHelper.getTouchListener());
        List<String> dataList = new ArrayList<>();
        // The banner gets the names splash_image1, splash_image2 and splash_image3 in that order.
        dataList.add("splash_image" + 1);
        dataList.add("splash_image" + 2);
        dataList.add("splash_image" + 3);
        splashBannerView.update(dataList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so only the enter
        // button leaves this screen.
        return false;
    }

    @Event(R.id.enter_button)
    private void onClick(View view){
        setGuided();
        goHome();
    }

    private void setGuided(){
        // Keyed by the version name, so an update with a new version name shows the guide again.
        UserPrefs.saveBoolean(ClipboardHelper.getVersionName(), false);
    }

    private void goHome(){
        next(MainFragmentActivity1.class);
        // Finished after starting home, so back from the home screen does not return to the guide.
        finish();
    }
}
