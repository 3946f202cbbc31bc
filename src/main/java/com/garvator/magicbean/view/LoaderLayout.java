/*
 * Inflates loader_layout and lets callers change its message text, either by string resource or by
 * plain string.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class LoaderLayout extends BaseFrameLayout {

    protected ProgressBar progressBar;
    @ViewInject(R.id.msg_content)
    protected TextView msgContent;

    public LoaderLayout(Context context) {
        super(context);
    }

    public LoaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.loader_layout;
    }

    /**
     * msgContent is bound from loader_layout by view injection, so these setters work only after
     * the base class has inflated and injected that layout.
     */
    public void setMsgContent(int resId) {
        msgContent.setText(resId);
    }

    public void setMsgContent(String msgText) {
        msgContent.setText(msgText);
    }
}
