/*
 * Builds a dialog inside the activity's own content view rather than in a separate window. init
 * inflates dialog_container, and show adds it to android.R.id.content and animates the content
 * container. dismiss plays the dismiss animation and removes the root once it ends. Subclasses
 * supply a layout id, optional animations and hooks: init injects annotated fields, then calls
 * initView, initListener and initData in that order, so size and gravity calls made in those hooks
 * land in params before params is applied. Because init runs from the constructor, those hooks run
 * before the subclass's own field initializers.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AnimRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.garvator.magicbean.R;

import org.xutils.x;

/**
 *
 * 弹窗
 *
 */
public abstract class XDialogView extends View {

    ViewGroup decorView;
    ViewGroup rootView;
    private ViewGroup contentContainer;
    protected ViewGroup customView;
    /**
     * This is one shared parameter object: setWidth, setHeight, setGravity and setMarginBottom all
     * change it. The bottom gravity given here is replaced by CENTER in init.
     */
    protected final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    protected Animation showAnimation;
    protected Animation dismissAnimation;

    public abstract int getLayoutId();

    protected com.garvator.magicbean.common.listener.OnChildViewClickListener onChildViewClickListener;

    public void setOnChildViewClickListener(com.garvator.magicbean.common.listener.OnChildViewClickListener onChildViewClickListener) {
        this.onChildViewClickListener = onChildViewClickListener;
    }


    /**
     * The listener is optional, and a click is dropped when none is set.
     */
    protected void onChildViewClick(View view, int position, Object data) {
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onChildViewClick(view, position, data);
        }
    }

    protected void onChildViewClick(View view, int position) {
        onChildViewClick(view, position, null);
    }


    protected void initView() {

    }

    protected void initListener() {

    }

    protected void initData() {

    }

    public XDialogView(Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // This needs an Activity context and uses its content frame as the parent the dialog is
        // added to.
        decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // Passing false gives rootView layout params for decorView without attaching it; it is
        // attached only in show.
        rootView = (ViewGroup) inflater.inflate(R.layout.dialog_container, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.contentContainer);
        // Default gravity; a subclass may replace it with setGravity inside initView.
        params.gravity = Gravity.CENTER;
        // A layout id of 0 means no custom content, and then the three hooks are never called.
        if (getLayoutId() != 0) {
            // With a non-null root, inflate attaches the layout to contentContainer and returns
            // contentContainer itself. So customView is the container, and injection searches from
            // it.
            customView = (ViewGroup) inflater.inflate(getLayoutId(), contentContainer);
            x.view().inject(this, customView);
            initView();
            initListener();
            initData();
        }
        // params is applied after the hooks, so the sizes and gravity they set take effect.
        contentContainer.setLayoutParams(params);
        // A returned id of 0 falls back to the slide-in-from-bottom animation, and likewise to
        // slide-out for dismissal.
        showAnimation = AnimationUtils.loadAnimation(getContext(),
                showAnimationLayoutId() != 0 ? showAnimationLayoutId() : R.anim.pickerview_slide_in_bottom);
        dismissAnimation = AnimationUtils.loadAnimation(getContext(),
                dismissAnimationLayoutId() != 0 ? dismissAnimationLayoutId() : R.anim.pickerview_slide_out_bottom);

    }

    protected void setGravity(int gravity) {

        params.gravity = gravity;
    }

    protected void setWidth(int width) {
        params.width = width;
    }

    protected void setHeight(int height) {
        params.height = height;
    }

    @AnimRes
    protected int showAnimationLayoutId() {
        return 0;
    }

    @AnimRes
    protected int dismissAnimationLayoutId() {
        return 0;
    }

    /**
     * 显示
     */
    public void show() {
        // rootView must not already have a parent; calling show again before it is removed makes
        // addView throw an IllegalStateException.
        decorView.addView(rootView);
        contentContainer.startAnimation(showAnimation);
    }

    /**
     * 关闭
     */
    public void dismiss() {
        // The listener removes rootView when the animation ends. It acts only because isDismessed
        // is set to true here.
        dismissAnimation.setAnimationListener(dismsssListenerImpl);
        contentContainer.startAnimation(dismissAnimation);
        isDismessed = true;
    }

    /**
     * 设置与屏幕底部的边距
     */
    public void setMarginBottom(int marginBottom) {
        // Only the bottom margin is kept; the left, top and right margins are reset to 0.
        params.setMargins(0, 0, 0, marginBottom);
        contentContainer.setLayoutParams(params);
    }


    /**
     * 是否显示
     */
    public boolean isShowing() {
        // This reports true while dialog_container's outmost_container view is reachable under
        // decorView, that is, between show and the removal after dismiss.
        return decorView.findViewById(R.id.outmost_container) != null;
    }


    protected boolean isDismessed;

    /**
     * 点击返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, not auto-repeats, and only while custom content
        // exists and the dialog is attached.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && (customView != null) && isShowing()) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public Animation.AnimationListener dismsssListenerImpl = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (isDismessed) {
                // Posting defers the removal to a later turn of the message loop, outside the
                // animation callback.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                    }
                });
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
}
