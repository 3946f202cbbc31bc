/*
 * Grid item listener for the chat detail screen. Only action code 99 is handled, which passes the
 * position to doGridItemClick; all other actions are ignored.
 */
package com.garvator.magicbean.activity.base;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class GridItemClickListener implements ItemClickListener2 {
    final BaseChatDetailActivity activity;

    GridItemClickListener(BaseChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        if (action == 99) {
            activity.doGridItemClick(position);
        }
    }
}
