package com.garvator.magicbean.common.navigation;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示；duration 以毫秒计，3500 及以上显示长 Toast
 */
public class ToastUtil {

    private static final int LONG_MILLIS = 3500;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, String msg, int durationMillis) {
        int length = durationMillis >= LONG_MILLIS || durationMillis == Toast.LENGTH_LONG
                ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(context.getApplicationContext(), msg, length).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, String msg, int durationMillis) {
        show(context, msg, durationMillis);
    }

    public static void showWithDuration(Context context, String msg, int durationMillis) {
        show(context, msg, durationMillis);
    }
}
