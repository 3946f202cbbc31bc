package com.garvator.magicbean.common.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * 屏幕尺寸与 dp/sp/px 换算
 */
public class DensityUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(float dp, Context context) {
        return (int) (dp2pxFloat(dp, context) + 0.5f);
    }

    public static int dp2px(float dp, Context context) {
        return dip2px(dp, context);
    }

    public static int dipToPx(float dp, Context context) {
        return dip2px(dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        return dip2px(dp, context);
    }

    public static float dp2pxFloat(float dp, Context context) {
        return dp * getDisplayMetrics(context).density;
    }

    /**
     * sp 转 px，四舍五入
     */
    public static int sp2px(float sp, Context context) {
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    public static int spToPx(float sp, Context context) {
        return sp2px(sp, context);
    }

    /**
     * 触摸点（屏幕坐标）是否落在 view 的可见区域内
     */
    public static boolean isTouchInView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public static boolean isTouchInside(View view, MotionEvent event) {
        return isTouchInView(view, event);
    }
}
