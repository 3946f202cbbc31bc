package com.garvator.magicbean.common.base.activity;

import android.support.annotation.Nullable;
import android.view.View;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.ViewInject;

/**
 * Base of the screens that give their layout as getContentView: a BaseFragmentActivity that also
 * looks up the title bar's containers.
 */
public abstract class BaseActivity extends BaseFragmentActivity {

    /**
     * The title bar, outer and inner container.
     */
    @ViewInject(R.id.container)
    @Nullable
    public View container;

    @ViewInject(R.id.titleBar)
    @Nullable
    public View titleContainer;

    protected abstract int getContentView();

    @Override
    protected int getLayoutID() {
        return getContentView();
    }
}
