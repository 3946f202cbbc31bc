/*
 * Click listener holding a DynamicListHolder that opens the dynamic detail screen for the item at
 * the holder's position, but only when that item exists and its search key is empty.
 */
package com.garvator.magicbean.adapter;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentItem;

class EmptyTextClickListener implements View.OnClickListener{

    final DynamicListHolder adapter;

    EmptyTextClickListener(DynamicListHolder adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        CommentItem model= adapter.adapter.getItem(adapter.position);
        if(model!=null && TextUtils.isEmpty(model.getSearchKey())){
            ActivityNavigator.openDynamicDetail(adapter.context,adapter.adapter.list.get(adapter.position).getId(),false,-1);
        }
    }
}
