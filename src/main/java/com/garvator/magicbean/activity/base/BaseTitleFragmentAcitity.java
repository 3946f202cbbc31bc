/*
 * Abstract fragment activity that adds an optional title bar. The centre TextView shows the title,
 * and the left ImageView, when it is present, calls back to close the screen. Both views are
 * nullable, so layouts without a title bar still work.
 */
package com.garvator.magicbean.activity.base;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseTitleFragmentAcitity extends BaseFragmentActivity {
    @ViewInject(R.id.common_title_center)
    @Nullable
    protected TextView title;
    @ViewInject(R.id.common_title_left)
    @Nullable
    protected ImageView left;

    @Override
    protected void initListener() {
        super.initListener();
        initLeftListener();
    }

    /**
     * Public so that subclasses can reattach the handler; it does nothing when the layout has no
     * left view.
     */
    public void initLeftListener() {
        if(left!=null){
            left.setOnClickListener(new LeftClickListener(this));
        }
    }

    /**
     * Only writes to the injected title view; nothing happens when the layout lacks one.
     */
    @Override
    public void setTitle(int resId) {
        if (title!=null) {
            title.setText(resId);
        }
    }

    @Override
    public void setTitle(String text) {
        if(title!=null){
            title.setText(text);
        }
    }


}
