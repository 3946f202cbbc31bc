package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class GiftListSearchClickListener implements OnChildViewClickListener {

    final GiftListFragment fragment;

    GiftListSearchClickListener(GiftListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The search bar opens the gift search (type 3), as on the hot gifts tab.
     */
    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        ActivityNavigator.openSearch(fragment.context, 3);
    }
}
