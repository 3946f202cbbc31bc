/*
 * Hides the soft keyboard for the window of a view; the three other public methods all delegate to
 * hideSoftInput.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏软键盘（按 view 所在窗口）
 */
public class KeyboardUtil {

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a manager or a view, nothing happens.
        if (manager != null && view != null) {
            // Flag 0 hides the keyboard however it was shown; a view not attached to a window has
            // no token to pass.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void hide(Context context, View view) {
        hideSoftInput(context, view);
    }
}
