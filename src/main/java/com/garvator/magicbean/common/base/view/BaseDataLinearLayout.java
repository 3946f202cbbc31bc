package com.garvator.magicbean.common.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * BaseLinearLayout that shows one piece of data, given through update.
 */
public abstract class BaseDataLinearLayout<T> extends BaseLinearLayout {

    public BaseDataLinearLayout(Context context) {
        super(context);
    }

    public BaseDataLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void update(T data);
}
