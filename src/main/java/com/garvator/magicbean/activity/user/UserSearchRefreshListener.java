/*
 * Action that hides the search popup and refreshes the list with search type 4.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.util.ActionCallback;

class UserSearchRefreshListener implements ActionCallback {

    final UserSearchActivity activity;

    UserSearchRefreshListener(UserSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.popListView.setVisibility(View.GONE);
        // Unlike SearchTypeChangeListener, it always sets type 4 and does not show the loader
        // first.
        activity.searchRefreshPageListenerImpl.setType(4);
        activity.getRefreshController().refresh();
    }
}
