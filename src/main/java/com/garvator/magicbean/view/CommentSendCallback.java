/*
 * Receives the result of sending a comment and passes it on to the sender view's commentCallback.
 * On success it builds a local CommentInfo from the returned GroupBase and the current session
 * user, and on failure it forwards the error unchanged. Empty comment text skips the building step
 * and reports success with null.
 */
package com.garvator.magicbean.view;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.UserInfo3;

import java.util.ArrayList;

/**
 * 评论返回界面对象
 */
class CommentSendCallback implements ResultCallback<GroupBase> {
    final CommentSendRushView commentSendRushView;
    final String commentContent;

    CommentSendCallback(CommentSendRushView commentSendRushView, String s) {
        this.commentSendRushView = commentSendRushView;
        this.commentContent = s;
    }

    @Override
    public void onSuccess(GroupBase result) {
        this.sendComment(result);
    }

    @Override
    public void onError(Throwable ex) {
        commentSendRushView.commentCallback.onError(ex);
    }

    public void sendComment(GroupBase result) {
        // Null or empty text yields no entry, so the callback receives null instead of a
        // CommentInfo.
        if (TextUtils.isEmpty(commentContent)) {
            commentSendRushView.commentCallback.onSuccess(null);
        } else {
            CommentInfo info = new CommentInfo();
            info.setId(String.valueOf(result.getId()));
            UserInfo3 user = com.garvator.magicbean.session.UserManager.getInstance().getUserEntity();
            info.setUid(String.valueOf(user.getId()));
            info.setNickname(user.getNickname());
            info.setHeadpic(user.getIcon());
            info.setRank(user.getRank());
            info.setContent(commentContent);
            // Fixed values for a freshly posted comment: a set time text, and "0" for each counter
            // and flag.
            info.setCommentTime("1分钟前");
            info.setSupportNumber("0");
            info.setCommentNumber("0");
            info.setBest("0");
            info.setSupport("0");

            // The reply and quote fields take the result's first-comment flag, user first comment,
            // bean number and exp number, in that order.
            info.setReplyContent(result.getFirstCommentFlag());

            info.setReplyUser(result.getUserFirstComment());

            info.setQuoteUser(result.getBeanNumber());
            info.setQuote(result.getExpNumber());
            // Starts with an empty child list so the entry never carries a null one.
            info.setSonComment(new ArrayList());

            commentSendRushView.commentCallback.onSuccess(info);
        }
    }

}
