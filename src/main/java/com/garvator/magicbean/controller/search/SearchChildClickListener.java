/*
 * Forwards child-view clicks from the search adapter to SearchNormalController. It passes the
 * clicked child's id in the controller's position argument and drops the row position.
 */
package com.garvator.magicbean.controller.search;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

/**
 * 搜索item点击
 */
class SearchChildClickListener implements ItemClickListener2 {

    final SearchNormalController controller;

    SearchChildClickListener(SearchNormalController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(View target, int position, int id, Object data) {
        controller.onChildViewClick(target, id, data);
    }

}
