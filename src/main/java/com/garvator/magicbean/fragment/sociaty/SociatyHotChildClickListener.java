/*
 * When a child view of the hot tab's search bar is clicked, opens the search screen with argument
 * 2; the clicked view, position and data are not used.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class SociatyHotChildClickListener implements OnChildViewClickListener {
    final SociatyHotFragment hotFragment;

    SociatyHotChildClickListener(SociatyHotFragment sociatyHotFragment) {
        super();
        hotFragment = sociatyHotFragment;
    }

    @Override
    public void onChildViewClick(View view, int childPosition, Object data) {
        ActivityNavigator.openSearch(hotFragment.context, 2);
    }
}
