/*
 * Expands the index list when clicked. It removes three trailing header views and appends a book
 * view for each item from index 3 onward. It then re-adds the line and title headers when there
 * are daily best entries, and sets the shared HAS_ALL flag.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.model.banner.WorkInfo;

import java.util.List;

class IndexMoreClickListener implements View.OnClickListener {

    IndexMoreClickListener(IndexController controller, List list) {
        this.controller = controller;
        this.list = list;
    }

    final IndexController controller;
    final List list;

    @Override
    public void onClick(View v) {

        // Removed first so the new book views follow the existing ones and the line and title can
        // be re-added after them; the more view is not re-added.
        controller.listView.removeHeaderView(controller.lastLineView);
        controller.listView.removeHeaderView(controller.lastTitleView);
        controller.listView.removeHeaderView(controller.indexBookMoreView);
        // Starts at 3, so items 0 to 2 get no view here, and a list of 3 or fewer items adds none.
        for (int j = 3; j < list.size(); j++) {
            controller.addBookView().update(((WorkInfo) list.get(j)));
        }
        if (controller.entity.getDailyBest().size() != 0) {
            controller.addLastLineView();
            controller.addLastTitleView();
        }
        IndexController.HAS_ALL = true;
    }
}
