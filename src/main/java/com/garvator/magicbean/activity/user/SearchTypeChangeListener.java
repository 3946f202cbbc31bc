/*
 * Action that applies a newly chosen search type: it loads the list again with that type and hides
 * the type popup.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.util.ActionCallback;

class SearchTypeChangeListener implements ActionCallback {

    final SearchActivity activity;

    SearchTypeChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // A type of 0 does nothing, so the list keeps its current contents.
        if (activity.type != 0) {
            activity.showLoader();
            // The type is set on the page listener before refresh, so the new request uses it.
            activity.searchRefreshPageListenerImpl.setType(activity.type);
            activity.popListView.setVisibility(View.GONE);
            activity.getRefreshController().refresh();
        }
    }
}
