/*
 * When a child view of the game tab's search bar is clicked, opens the search screen with argument
 * 2; the clicked view, position and data are not used.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class SociatyGameChildClickListener implements OnChildViewClickListener {
    final SociatyGameFragment gameFragment;

    SociatyGameChildClickListener(SociatyGameFragment sociatyGameFragment) {
        super();
        gameFragment = sociatyGameFragment;
    }

    @Override
    public void onChildViewClick(View childView, int groupPosition, Object data) {
        ActivityNavigator.openSearch(gameFragment.context, 2);
    }
}
