package com.garvator.magicbean.common.listener;

import android.view.View;

/**
 * 分组列表子项点击回调
 */
public interface ItemClickListener {

    void onItemClick(View view, int groupPosition, int childPosition, int action, Object data);
}
