package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.base.controller.RefreshController;

class RefreshStateListener implements RefreshController.OnRefreshStateListener {

    final IndexFragment2 fragment;

    RefreshStateListener(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin() {
    }

    /**
     * The list, hidden at start, shows once the first load has ended.
     */
    @Override
    public void onRefreshComplete() {
        fragment.contentView.setVisibility(View.VISIBLE);
    }
}
