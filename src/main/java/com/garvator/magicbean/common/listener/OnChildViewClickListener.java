package com.garvator.magicbean.common.listener;

import android.view.View;

/**
 * 子控件点击回调，action 区分被点击的子控件
 */
public interface OnChildViewClickListener {

    void onChildViewClick(View view, int action, Object data);
}
