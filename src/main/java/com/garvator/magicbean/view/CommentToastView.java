/*
 * Pop-up banner shown after a comment is posted. It is added straight to the activity's
 * WindowManager as a full-width overlay aligned with the top of a given parent view. show() styles
 * the game name, experience and bean reward, attaches the view and posts a show runnable. hide()
 * animates it upward and posts a removal runnable for when the animation ends, while dismiss()
 * removes it at once. The isHide and isRemove flags keep each of these paths from running twice.
 */
package com.garvator.magicbean.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.DensityUtil;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 点评成功后弹窗提示信息
 */
public class CommentToastView extends BaseFrameLayout {
    @ViewInject(R.id.tv_content)
    protected TextView tv_content;
    @ViewInject(R.id.tv_getBean)
    protected TextView tv_getBean;
    private Activity activity;
    WindowManager windowManager;

    private boolean isHide=false;
    private final long DURATION=4000;
    private final long ANIMATION_DURATION=500;


    public CommentToastView(Context context) {
        super(context);
    }

    public CommentToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.comment_toast_layout;
    }

    @Override
    protected void initView() {
        // The context must be an Activity, or this cast throws; its WindowManager is what show()
        // and dismiss() use.
        activity=(Activity)context;
        //初始状态为不显示
        setVisibility(View.INVISIBLE);
        setOnClickListener(new ToastHideClickListener(this));
        tv_getBean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_getBean.getPaint().setAntiAlias(true);
        windowManager=activity.getWindowManager();
    }

    public void show(View parentView,String gameName,String expValue,String beanValue){
        updateContent(gameName,expValue,beanValue);
        int [] location = new int[2];
        parentView.getLocationOnScreen(location);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        //高度自适应
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        //全屏
        layoutParams.width = DensityUtil.getScreenWidth(context);
        // FLAG_NOT_FOCUSABLE keeps key input going to the activity's window instead of the
        // overlay.
        layoutParams.flags= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format= PixelFormat.TRANSLUCENT;//透明
        layoutParams.gravity= Gravity.TOP;//添加控件靠根据gravity进行定位
        layoutParams.x=0;
        // The parent's screen y is turned into an offset below the status bar. For example, a
        // parent top at 300px with a 60px status bar gives y = 240.
        layoutParams.y=location[1]-getStatusBarHeight();
        windowManager.addView(this,layoutParams);
        post(new ToastShowRunnable(this));
    }
    /*** 获取保存在资源文件中的状态栏高度     */
    private int getStatusBarHeight() {
        int result = 0;
        // A result of zero means no such resource was found, and no offset is subtracted.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
    /**
     * 更新toast中的内容
     */
    private void updateContent(String gameName,String expValue,String beanValue) {
        // Example: name "G", exp "5", beans "3" build "G经验值+5， +3". Here expIndex is 4 and
        // moneyIndex is 7. Characters 0 to 4 are blue, 4 to the end are orange, and the space at 7
        // is replaced by the bean icon.
        String contentStr=gameName;
        int expIndex=0,moneyIndex=0;
        if(!TextUtils.isEmpty(expValue)){
            contentStr+="经验值";
            expIndex=contentStr.length();
            contentStr+="+"+expValue;
        }
        if(!TextUtils.isEmpty(beanValue)){
            if(expIndex>0){
                contentStr+="，";
            }
            moneyIndex=contentStr.length();
            contentStr+=" +"+beanValue;
            tv_getBean.setVisibility(VISIBLE);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(contentStr);
        if(expIndex>0){
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.tv_12b7ff)), 0, expIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.tv_ff9600)), expIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if(moneyIndex>0) {
            Bitmap imageBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.nxunb);
            Drawable d = new BitmapDrawable(imageBitmap);
            d.setBounds(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
            spannable.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE), moneyIndex, moneyIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(spannable);
    }
    /**
     * 上移动画隐藏，结束后移除
     */
    public void hide() {
        if(!isHide) {
            isHide=true;
            // The view slides up by its full height, and the removal runnable is timed to the same
            // 500 ms.
            ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, -getHeight()).setDuration(ANIMATION_DURATION).start();
            Handler handler = new Handler();
            handler.postDelayed(new ToastRemoveRunnable(this), ANIMATION_DURATION);
        }
    }
    /**
     * 立即移除
     */
    public void dismiss(){
        // Removing a view that is no longer attached makes WindowManager throw, so isRemove guards
        // this path. Setting isHide as well stops a later hide() from animating a detached view.
        if(!isRemove) {
            windowManager.removeView(this);
            isRemove=true;
            isHide=true;
        }
    }

    boolean isRemove=false;

    @Event(R.id.tv_getBean)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getBean:
                ActivityNavigator.launchActivity((Context) activity, NeedDouActivity.class);
                break;
        }
    }
}
