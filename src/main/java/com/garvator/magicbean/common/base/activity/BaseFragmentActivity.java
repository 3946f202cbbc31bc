/*
 * Base for the app's screens. onCreate inflates the subclass layout as the root view, registers
 * the screen with the application, creates a UmengController that hears each resume and pause, and
 * calls onAppStart on the Umeng push agent. It then calls onInit, initView, initListener and
 * initData in that order. onInit injects the optional title-bar views, which stay null when
 * absent, and fetches the swipe-back layout; initListener hooks that layout so a finished swipe
 * calls beforeFinish. The back button and the left image both go through back(). The class also
 * offers a lazily built loader overlay, toasts, and title setters that ignore a missing title
 * view.
 */
package com.garvator.magicbean.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.message.PushAgent;
import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.common.swipeback.SwipeBackFragmentActivity;
import com.garvator.magicbean.common.swipeback.SwipeBackLayout;
import com.garvator.magicbean.controller.UmengController;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.view.LoaderLayout;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public abstract class BaseFragmentActivity extends SwipeBackFragmentActivity {

    protected LoaderLayout loaderLayout;

    public View rootView;

    @ViewInject(R.id.left_image)
    @Nullable
    public ImageButton leftImage;

    @ViewInject(R.id.left_text)
    @Nullable
    public TextView leftText;

    @ViewInject(R.id.right_image)
    @Nullable
    public ImageButton rightImage;

    @ViewInject(R.id.right_text)
    @Nullable
    public TextView rightText;

    protected SwipeBackLayout mSwipeBackLayout;
    @ViewInject(R.id.title)
    @Nullable
    public TextView titleText;
    protected FragmentManager fragmentManager;

    private UmengController umengController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned first so the init hooks and subclasses can already use it.
        context = this;
        // Inflating with a null parent drops the layout root's own layout params. rootView is kept
        // because showLoader attaches its overlay to rootView's parent.
        rootView = LayoutInflater.from(this).inflate(getLayoutID(), null);
        setContentView(rootView);
        umengController = new UmengController(this, true,getClass().getSimpleName());
        fragmentManager = this.getSupportFragmentManager();
        MyApplication.getInstance().addActivity(this);
        PushAgent.getInstance(this).onAppStart();
        // onInit must run before initListener, which reads mSwipeBackLayout. Injection also needs
        // the content view set above. A subclass that overrides onInit without calling super
        // leaves mSwipeBackLayout null, and initListener then throws.
        onInit();
        initView();
        initListener();
        initData();
    }

    @Override
    public Resources getResources() {
        // Runs on every resources lookup. Each call resets the shared Resources to a default
        // Configuration whose font scale is 1, so text sizes ignore the system setting.
        Resources resources = super.getResources();
        // 防止设备系统字号被修改
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void setTitle(int titleId) {
        if (titleText != null) {
            titleText.setText(titleId);
        }
    }

    public void setTitle(String titleStr) {
        if(titleText != null){
            titleText.setText(titleStr);
        }
    }

    protected void onInit() {
        // xUtils fills the @ViewInject fields from the content view and wires clickLeftImage
        // through @Event. Ids that are absent from the layout leave their fields null.
        x.view().inject(this);
        mSwipeBackLayout = getSwipeBackLayout();
        // swipe back from the left edge
        mSwipeBackLayout.setEdgeTrackingEnabled(1);
    }

    protected void initView() {
    }

    protected void initData() {

    }

    protected void initListener() {
        // When a swipe finishes, the listener calls beforeFinish, which subclasses override to act
        // before the screen closes.
        mSwipeBackLayout.setScrollFinishListener(new BeforeFinishFragmentListener(this));
    }

    public Context context;

    protected void onToastError(Throwable ex, String userMsg) {
        try {
            // No toast is shown once the activity is finishing, but the error is still logged.
            if (!this.isFinishing()) {
                ToastUtil.show(MyApplication.getInstance(), NetworkAPIException.formatException(ex, userMsg), 2000);
            }
            // A Throwable that is not an Exception makes this cast throw; the catch below then
            // prints the stack trace instead.
            Logger.error((Exception) ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onToastError(Throwable ex) {
        onToastError(ex, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the application's list drops this screen.
        MyApplication.getInstance().removeActivity(this);
    }

    @Event(R.id.left_image)
    private void clickLeftImage(View view) {
        back();
    }

    protected abstract int getLayoutID();

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void showToast(@NonNull CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller sees each resume and pause of this screen.
        umengController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        umengController.onPause();
    }

    public void showLoader() {
        showLoader(null);
    }

    public void showLoader(String msg) {
        // The overlay is built once, on the first call, and then reused; later calls only show it
        // and optionally replace its message. A null msg keeps the previous text. If rootView is
        // null, the overlay is created but never attached, and later calls skip attaching because
        // loaderLayout is no longer null. A parent that is not a FrameLayout throws a
        // ClassCastException, which the catch prints.
        try {
            if (loaderLayout == null) {
                loaderLayout = new LoaderLayout(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loaderLayout.setLayoutParams(layoutParams);
                if (rootView != null) {
                    ((FrameLayout) rootView.getParent()).addView(loaderLayout);
                }
            }
            loaderLayout.setVisibility(View.VISIBLE);
            if (msg != null) {
                loaderLayout.setMsgContent(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoader(int msgId) {
        showLoader(getString(msgId));
    }

    public void closeLoader() {
        if (loaderLayout != null) {
            // The overlay is hidden with GONE rather than removed, so the next showLoader reuses
            // it.
            loaderLayout.setVisibility(View.GONE);
        }
    }

    public void back() {
        // Leaving goes through the swipe-back scroll, both for the hardware back key and for the
        // left image.
        scrollToFinishActivity();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    public void beforeFinish() {

    }

    public void next(Class<? extends Activity> clazz) {
        // Starts the target with no extras and leaves this screen on the stack.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void showRightImage(int imgId) {
        if (rightImage != null) {
            rightImage.setVisibility(View.VISIBLE);
            // An imgId of 0 only makes the button visible and keeps its current image.
            if (imgId != 0) {
                rightImage.setImageResource(imgId);
            }
        }
    }

}
