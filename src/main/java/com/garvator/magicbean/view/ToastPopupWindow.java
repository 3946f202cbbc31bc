/*
 * Slide-down reward toast in a PopupWindow. updateContent builds one styled line from a message,
 * an optional experience gain and an optional bean gain. The show methods place the window and
 * post ToastShowRunnable2 on the content view, and hide slides that view up before posting
 * ToastDismissRunnable. Tapping the toast body goes to ToastPopupDismissListener, and tapping
 * tv_getBean opens NeedDouActivity.
 */
package com.garvator.magicbean.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.DensityUtil;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ToastPopupWindow extends PopupWindow {

    @ViewInject(R.id.tv_getBean)
    protected TextView tv_getBean;
    @ViewInject(R.id.tv_content)
    protected TextView tv_content;
    View view;
    private final long DURATION = 4000;
    /**
     * Used both as the slide-out length and as the delay before dismissal, so the two stay in
     * step.
     */
    private final long ANIMATION_DURATION = 500;
    private Context context;

    public ToastPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        // Inflated with a null parent, so layout params on the root of view_toast are not applied;
        // the popup sets its own width and height below.
        view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        view.setOnClickListener(new ToastPopupDismissListener(this));
        view.setVisibility(View.INVISIBLE);
        // Must come before the tv_getBean calls below: injection fills the @ViewInject fields from
        // this view and binds the @Event onClick, and before it tv_getBean is null.
        x.view().inject(this, view);
        // setFlags replaces all paint flags with underline alone, which is why anti-aliasing is
        // switched back on in the next call.
        tv_getBean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_getBean.getPaint().setAntiAlias(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full screen width from DensityUtil; the height follows the content.
        setWidth(DensityUtil.getScreenWidth(context));
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
        update();
        setFocusable(true);
    }


    /**
     * updateContent runs before the window is shown, so the first frame already has the new text;
     * animate then queues the show step.
     */
    public void showAsDropDown(View anchor, String content, String exp, String bean) {
        updateContent(content, exp, bean);
        showAsDropDown(anchor);
        animate();
    }


    public void showAtLocation(View parent, String content, String exp, String bean) {
        updateContent(content, exp, bean);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // x 0 and y equal to the parent's top on screen place the popup's top-left corner at the
        // screen's left edge, level with the top of the parent.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1]);
        animate();
    }

    private void animate() {
        // Posting to the view puts the runnable on the view's message queue, so it runs after the
        // current show call has returned.
        view.post(new ToastShowRunnable2(this));
    }


    private void updateContent(String content, String exp, String bean) {
        // Example with content "Done", exp "5" and bean "10": "Done经验值" is 7 chars, so expIndex =
        // 7 and expStr becomes "Done经验值+5". The bean then adds "，", so beanIndex = 10 and beanStr
        // is "Done经验值+5， +10", where the space at index 10 is later replaced by the bean icon.
        int expIndex = 0;
        String expStr = content;
        if (!TextUtils.isEmpty(exp)) {
            expStr = content + "经验值";
            expIndex = expStr.length();
            expStr = expStr +"+"+ exp;

        }
        int beanIndex = 0;
        String beanStr = expStr;
        if (!TextUtils.isEmpty(bean)) {
            // The comma only separates two parts; with no exp, the bean part follows the content
            // directly.
            if (expIndex > 0) {
                expStr = expStr + "，";
            }
            beanIndex = expStr.length();
            beanStr = expStr + " +" + bean;
            // The get-bean link is shown only when a bean amount is given.
            tv_getBean.setVisibility(View.VISIBLE);
        } else {
            tv_getBean.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(beanStr);
        // The colors are applied only when exp is present: orange over the message and label, and
        // bittersweet from the "+" to the end, which also covers the bean part.
        if (expIndex > 0) {
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), 0, expIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bittersweet)), expIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // beanIndex stays 0 when bean is empty, and also when content and exp are both empty; in
        // that second case the icon span is skipped and only " +10" appears.
        if (beanIndex > 0) {
            // The bitmap is decoded again on every call, and the drawable is sized to the bitmap's
            // own pixel size.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.getbean_icon);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The span covers one char, the space before "+", so the icon takes its place without
            // shifting the text after it.
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), beanIndex, beanIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(builder);
    }


    final void hide() {
        // 隐藏
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, -view.getHeight());
        animator.setDuration(ANIMATION_DURATION).start();
        // 动画结束后执行
        new Handler().postDelayed(new ToastDismissRunnable(this), ANIMATION_DURATION);
    }

    @Event(R.id.tv_getBean)
    private void onClick(View view) {
        ActivityNavigator.launchActivity(context, NeedDouActivity.class);
    }
}
