/*
 * Manager footer cell: a static layout whose taps anywhere go to
 * SociatyManagerFooterClickListener, which receives this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

public class SociatyManagerFooterView extends BaseFrameLayout {


    public SociatyManagerFooterView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_manager_footer;
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnClickListener(new SociatyManagerFooterClickListener(this));
    }
}
