/*
 * Turns a click on one of SearchActivity's child views into a search type, then asks the activity
 * to refresh with that type.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class SearchChildClickListener implements OnChildViewClickListener {

    final SearchActivity activity;

    SearchChildClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onChildViewClick(View childView, int childPosition, Object object) {
        // Positions 1 to 4 set the type equal to the position. Any other position leaves the
        // current type as it was but still reaches postRefresh, so the refresh runs with the
        // previous type.
        switch (childPosition) {
            case 1:
                activity.searchRefreshPageListenerImpl.setType(1);
                break;
            case 2:
                activity.searchRefreshPageListenerImpl.setType(2);
                break;
            case 3:
                activity.searchRefreshPageListenerImpl.setType(3);
                break;
            case 4:
                activity.searchRefreshPageListenerImpl.setType(4);
                break;
        }
        activity.postRefresh();
    }
}
