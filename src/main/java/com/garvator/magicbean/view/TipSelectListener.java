/*
 * Reacts to a tag being picked in the comment sender's tag group by refreshing the send state and
 * recording the chosen tag id.
 */
package com.garvator.magicbean.view;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.model.CommentTag;

import java.util.List;

/**
 * 标签选择切换监听
 */
class TipSelectListener implements BaseTipsGroupView.OnItemClick {
    final CommentSendRushView commentSendRushView;
    final List tipList;

    TipSelectListener(CommentSendRushView commentSendRushView, List list) {
        this.commentSendRushView = commentSendRushView;
        this.tipList = list;
    }

    @Override
    public void onClick(int index, View view) {
        commentSendRushView.canSend();
        // When tips.getTip() is empty, the id is cleared to an empty string; otherwise it is read
        // from the list entry at the clicked index.
        commentSendRushView.tipId = TextUtils.isEmpty(commentSendRushView.tips.getTip()) ? "" : ((CommentTag) tipList.get(index)).getTagId();
    }

}
