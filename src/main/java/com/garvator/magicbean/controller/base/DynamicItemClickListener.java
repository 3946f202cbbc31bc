/*
 * Handles child-view clicks in a dynamic list. For action type 10012 it first scrolls the list by
 * an offset, and for every action it then forwards the click with the adapter item at that
 * position to the owning control.
 */
package com.garvator.magicbean.controller.base;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.view.dynamic.DynamicView;

class DynamicItemClickListener implements ItemClickListener2{

    private final BaseDynamicListControl control;

    DynamicItemClickListener(BaseDynamicListControl control){
        this.control = control;
    }

    @Override
    public void onItemClick(View view, int position, int actionType, Object resultData) {
        CommentItem item = (CommentItem) control.adapter.getItem(position);
        if(actionType == 10012) {
            // Without result data, the offset is the item's comment view height plus 16 dp. With
            // result data, the offset is zero.
            if(resultData == null) {
                View viewMain = control.adapter.getHolder(item).getView();
                DynamicView dynamicView= (DynamicView) viewMain.findViewById(R.id.dynamic_item_container);
                // If the item has no DynamicView or comment view, no scroll happens, but the click
                // is still forwarded.
                if(dynamicView != null && dynamicView.getDynamic_comment() != null) {
                    // Example: a comment view 100 px tall, with 16 dp converting to 48 px, gives
                    // an offset of 148.
                    int height = dynamicView.getDynamic_comment().getHeight() + DensityUtil.dip2px(16, control.context);
                    AppUtil.scrollListToView(view, control.listView, control.context, height);
                }
            } else {
                AppUtil.scrollListToView(view, control.listView, control.context, 0);
            }
        }
        // Reached for every action type, whether or not a scroll ran.
        control.onItemChildViewClick(view, actionType, item, resultData);
    }
}
