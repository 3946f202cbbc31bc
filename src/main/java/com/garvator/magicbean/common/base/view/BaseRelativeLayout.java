package com.garvator.magicbean.common.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

import org.xutils.x;

/**
 * RelativeLayout that inflates layoutId() into itself and injects its @ViewInject / @Event members; then
 * initAttributeSet, initView, initListener and initData run, in that order. Clicks inside it are
 * reported to its OnChildViewClickListener through onChildViewClick, with an action code.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {

    public Context context;

    protected View rootView;

    protected OnChildViewClickListener onChildViewClickListener;

    public BaseRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        rootView = inflate(context, layoutId(), this);
        x.view().inject(this, rootView);
        initAttributeSet(attrs);
        initView();
        initListener();
        initData();
    }

    protected abstract int layoutId();

    protected void initAttributeSet(AttributeSet attrs) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    public void setOnChildViewClickListener(OnChildViewClickListener listener) {
        this.onChildViewClickListener = listener;
    }

    public void onChildViewClick(View view, int action) {
        onChildViewClick(view, action, null);
    }

    public void onChildViewClick(View view, int action, Object data) {
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onChildViewClick(view, action, data);
        }
    }
}
