package com.garvator.magicbean.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Base of the app's screens: it inflates getContentView, injects the views, runs onInit,
 * initView, initListener and initData in that order, and finishes through swipe-back.
 */
public abstract class BaseActivity extends SwipeBackFragmentActivity {

    public Context context;

    public View rootView;

    protected LoaderLayout loaderLayout;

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

    @ViewInject(R.id.title)
    @Nullable
    public TextView titleText;

    /**
     * The title bar, outer and inner container.
     */
    @ViewInject(R.id.container)
    @Nullable
    public View container;

    @ViewInject(R.id.titleBar)
    @Nullable
    public View titleContainer;

    protected SwipeBackLayout mSwipeBackLayout;

    private UmengController umengController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Inflated without a parent; showLoader adds its overlay to the FrameLayout this view is
        // placed in.
        rootView = LayoutInflater.from(this).inflate(getContentView(), null);
        setContentView(rootView);
        umengController = new UmengController(this, true, getClass().getSimpleName());
        MyApplication.getInstance().addActivity(this);
        PushAgent.getInstance(this).onAppStart();
        onInit();
        initView();
        initListener();
        initData();
    }

    protected abstract int getContentView();

    /**
     * Injects the views and sets up swipe-back from the left edge; initView and initListener rely
     * on both.
     */
    protected void onInit() {
        x.view().inject(this);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    protected void initView() {
    }

    protected void initListener() {
        mSwipeBackLayout.setScrollFinishListener(new BeforeFinishListener(this));
    }

    protected void initData() {
    }

    /**
     * Sets the title bar text; the window title is left alone.
     */
    @Override
    public void setTitle(int titleId) {
        if (titleText != null) {
            titleText.setText(titleId);
        }
    }

    public void setTitle(String titleStr) {
        if (titleText != null) {
            titleText.setText(titleStr);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void showToast(@NonNull CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * No toast is shown while finishing, but the error is still logged.
     */
    protected void onToastError(Throwable ex, String userMsg) {
        try {
            if (!isFinishing()) {
                ToastUtil.show(MyApplication.getInstance(), NetworkAPIException.formatException(ex, userMsg), 2000);
            }
            Logger.error(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onToastError(Throwable ex) {
        onToastError(ex, null);
    }

    public void showLoader() {
        showLoader(null);
    }

    /**
     * The overlay is created once over the content; later calls show it again, and a null msg
     * keeps the previous text.
     */
    public void showLoader(String msg) {
        if (loaderLayout == null) {
            loaderLayout = new LoaderLayout(this);
            loaderLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((FrameLayout) rootView.getParent()).addView(loaderLayout);
        }
        loaderLayout.setVisibility(View.VISIBLE);
        if (msg != null) {
            loaderLayout.setMsgContent(msg);
        }
    }

    public void showLoader(int msgId) {
        showLoader(getString(msgId));
    }

    public void closeLoader() {
        if (loaderLayout != null) {
            loaderLayout.setVisibility(View.GONE);
        }
    }

    public void showRightImage(int imgId) {
        if (rightImage != null) {
            rightImage.setVisibility(View.VISIBLE);
            if (imgId != 0) {
                rightImage.setImageResource(imgId);
            }
        }
    }

    public void next(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Both this and the back key finish the activity through the swipe-back scroll.
     */
    public void back() {
        scrollToFinishActivity();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Called when a swipe-back scroll has ended, just before the activity finishes.
     */
    public void beforeFinish() {
    }

    @Event(R.id.left_image)
    private void clickLeftImage(View view) {
        back();
    }

    @Override
    protected void onResume() {
        super.onResume();
        umengController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        umengController.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }
}
