/*
 * Draws a horizontal divider by giving layout_index_line to BaseFrameLayout; both constructors
 * only forward to the base class, and layoutId is its single override.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

/**
 * 横线
 */
public class IndexLineView extends BaseFrameLayout {

    public IndexLineView(Context context) {
        super(context);
    }

    public IndexLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_line;
    }
}
