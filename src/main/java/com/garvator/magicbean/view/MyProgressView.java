/*
 * Each constructor turns on indeterminate mode after the super call. The bar therefore spins
 * without a progress value, whether it is built in code or inflated from XML.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Round, indeterminate progress shown over an image while it loads.
 */
public class MyProgressView extends ProgressBar {

    public MyProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
