package com.garvator.magicbean.common.listener;

import android.view.View;

/**
 * 列表项（或其子控件）点击回调，action 区分被点击的控件
 */
public interface ItemClickListener2 {

    void onItemClick(View view, int position, int action, Object data);
}
