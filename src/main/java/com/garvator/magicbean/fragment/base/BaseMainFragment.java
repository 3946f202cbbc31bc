/*
 * Tab-title base for main screens that also wires the title bar's left button, so its clicks reach
 * doLeftOnClick.
 */
package com.garvator.magicbean.fragment.base;

import android.view.View;

public abstract class BaseMainFragment extends BaseTabTitleFragment {

    @Override
    protected void doLeftOnClick(View view) {
        super.doLeftOnClick(view);
    }

    @Override
    protected void initListener() {
        super.initListener();
        initLeftListener();
    }
}
