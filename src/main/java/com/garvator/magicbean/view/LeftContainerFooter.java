package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

/**
 * Foot of the side drawer, the settings entry: a tap on it is reported to the child-click
 * listener as code 99.
 */
public class LeftContainerFooter extends BaseFrameLayout {

    public LeftContainerFooter(Context context) {
        super(context);
    }

    public LeftContainerFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_left_container_footer;
    }

    @Override
    protected void initListener() {
        super.initListener();
        rootView.setOnClickListener(new FooterClickListener(this));
    }
}
