package com.garvator.magicbean.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil2 {


    /**
     * showSoftInput shows the keyboard for this view and leaves it shown if it is already visible.
     * A view that is not yet the input target (not yet in a shown window) falls back to
     * toggleSoftInput, which shows the keyboard when it is hidden.
     * Focus is requested first so input goes to this view.
     */
    public static void showKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (!inputManager.showSoftInput(view, 0)) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard for the window that holds editText, found through its window token.
     */
    public static void hideKeyboard(EditText editText) {
        Context context = editText.getContext();

        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
