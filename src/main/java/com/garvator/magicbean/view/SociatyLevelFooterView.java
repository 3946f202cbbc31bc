/*
 * Tappable footer cell for the guild level list: it inflates a static layout and passes taps
 * anywhere on it to SociatyLevelFooterClickListener, which is built with this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

public class SociatyLevelFooterView extends BaseFrameLayout {


    public SociatyLevelFooterView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_level_footer;
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnClickListener(new SociatyLevelFooterClickListener(this));
    }
}
