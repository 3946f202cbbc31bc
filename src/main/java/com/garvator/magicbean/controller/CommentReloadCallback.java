/*
 * Merges a freshly fetched batch of replies into an existing reply list. Replies already marked
 * read that reappear in the batch are dropped first. The whole batch is then appended and the list
 * refreshed.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ReplyComment;

import java.util.List;

/**
 * 刷新楼中楼评论
 */
class CommentReloadCallback implements ResultCallback {

    final NewCommentController controller;

    final List list;

    CommentReloadCallback(NewCommentController controller,List list){
        this.controller=controller;
        this.list=list;
    }
    @Override
    public void onSuccess(Object result) {
        appendReplies((List<ReplyComment>)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.showLoader(controller.context, false);
    }

    /**
     * 追加楼中楼评论
     */
    public void appendReplies(List<ReplyComment> list2) {
        // Walking backwards keeps the remaining indices valid while removing: [A read id1, B
        // unread id2] merged with batch [id1] leaves [B, id1].
        for (int i = list.size() -1; i >= 0; i--) {
            ReplyComment reply = (ReplyComment) list.get(i);
            if (reply.isRead()) {
                for (ReplyComment r : list2) {
                    if (reply.getId().equals(r.getId())) {
                        list.remove(reply);
                    }
                }
            }
        }
        list.addAll(list2);
        controller.adapter.notifyDataSetChanged();
        controller.showLoader(controller.context, false);
    }
}
