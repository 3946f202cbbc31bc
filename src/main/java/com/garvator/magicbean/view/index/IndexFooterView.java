/*
 * Footer view for the home list that only supplies a layout resource for BaseFrameLayout; it holds
 * no state and has no behaviour of its own.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

/**
 * The end of the home list.
 */
public class IndexFooterView extends BaseFrameLayout {

    public IndexFooterView(Context context) {
        super(context);
    }

    public IndexFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_footer;
    }
}
