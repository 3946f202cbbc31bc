package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class CommentPageRefreshListener implements PageRefreshListener {

    final NewDetailCommentFragment fragment;

    /**
     * The tag header goes into the list once, with the first load.
     */
    private boolean headerFilled = false;

    CommentPageRefreshListener(NewDetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A page of all the game's comments (no tag filter).
     */
    @Override
    public void onRefresh(int page) {
        if (!headerFilled) {
            headerFilled = true;
            fragment.fillHeader();
        }
        fragment.newCommentController.getCommentMore(fragment.getRefreshController(), "", page);
    }
}
