package com.garvator.magicbean.common.navigation;

import android.util.Log;

/**
 * 统一日志输出，tag 固定为 MagicBean
 */
public class Logger {

    private static final String TAG = "MagicBean";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Throwable e) {
        Log.w(TAG, String.valueOf(e), e);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void printException(Throwable e) {
        error(e);
    }
}
