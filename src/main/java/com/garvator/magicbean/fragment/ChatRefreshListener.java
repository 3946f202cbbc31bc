package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.base.controller.RefreshController;

class ChatRefreshListener implements RefreshController.OnRefreshStateListener {

    final MessageFragment fragment;

    ChatRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The sessions are read again from the local store, with the unread count, and the refresh
     * ends at once.
     */
    @Override
    public void onRefreshBegin() {
        fragment.messageHelper.ctrlRefresh(true);
        fragment.getRefreshController().refreshComplete();
    }

    @Override
    public void onRefreshComplete() {
    }
}
