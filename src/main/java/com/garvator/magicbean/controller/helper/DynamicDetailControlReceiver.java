/*
 * Reacts to dynamic actions delivered through DynamicControl's doDynamicReceiver by updating the
 * detail screen held in DynamicDetailHelper. Favorite and praise refresh the header, adding or
 * deleting a comment reloads the comment list from the inherited dynamicEntity, and a delete
 * closes the screen.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.Context;

import com.garvator.magicbean.controller.DynamicControl;

class DynamicDetailControlReceiver extends DynamicControl {

    final DynamicDetailHelper detailHelper;

    DynamicDetailControlReceiver(DynamicDetailHelper detailHelper, Context context) {
        super(context);
        this.detailHelper = detailHelper;
    }

    @Override
    protected void doDynamicReceiver(String action) {
        if ("DYNAMIC_FAVORITE".equals(action)) {
            // 收藏成功
            detailHelper.headView.updateFavorite(dynamicEntity.getFavorite(), dynamicEntity.getUserid());
        } else if ("DYNAMIC_PRAISE".equals(action)) {
            // 点赞成功
            detailHelper.headView.updatePraise(dynamicEntity);
        } else if ("DYNAMIC_COMMENT".equals(action) || "DYNAMIC_COMMENT_DELETE".equals(action)) {
            // 评论删除 || 评论
            detailHelper.adapter.setList(dynamicEntity.getComment());
            // The adapter list is replaced with the entity's comments and redrawn. Only a new
            // comment scrolls to the bottom, so a deletion keeps the current scroll position.
            detailHelper.adapter.notifyDataSetChanged();
            if ("DYNAMIC_COMMENT".equals(action)) {
                detailHelper.scrollBottom();
            }
        } else if ("DYNAMIC_DELETE".equals(action)) {
            // 动态删除
            Activity activity = (Activity) context;
            activity.finish();
        }
    }
}
