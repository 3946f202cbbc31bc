/*
 * Child-view click handler for GiftHotFragment that opens the search screen with argument 3 on
 * every click, ignoring which child was clicked, the action and the attached object.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class GiftHotChildClickListener implements OnChildViewClickListener {

    final GiftHotFragment fragment;

    GiftHotChildClickListener(GiftHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        ActivityNavigator.openSearch(fragment.context, 3);
    }
}
