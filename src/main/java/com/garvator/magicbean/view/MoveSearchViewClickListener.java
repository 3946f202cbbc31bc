package com.garvator.magicbean.view;

import android.view.View;

/**
 * A tap anywhere on the search bar goes to its child-click listener (code 0), which opens search.
 */
class MoveSearchViewClickListener implements View.OnClickListener {

    final MoveSearchView searchView;

    MoveSearchViewClickListener(MoveSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        searchView.onChildViewClick(view, 0);
    }
}
