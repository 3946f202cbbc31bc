/*
 * TextView that always reports itself focused, which lets a marquee ellipsize keep scrolling even
 * when the view never actually receives focus. Every constructor just passes through to TextView.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自定义TextView
 * 用于跑马灯效果
 */
public class MyTextView extends TextView {


    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle, int paddingFix) {
        super(context, attrs, defStyle, paddingFix);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
